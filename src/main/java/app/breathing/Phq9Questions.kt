/*
 * The nine PHQ-9 items, their four answer options (the option's index is its score, 0 to 3) and
 * the severity bands of the 0-27 total.
 */
package app.breathing

object Phq9Questions {
    val options: List<String> = listOf("完全没有", "有几天", "一半以上时间", "几乎每天")

    val questions: List<Phq2Question> = listOf(
        "做事时提不起兴趣或感受不到乐趣",
        "情绪低落、沮丧，或没有希望",
        "入睡困难、睡不安稳，或睡得太多",
        "感觉疲倦或没有活力",
        "食欲不振或吃得太多",
        "觉得自己很糟，或觉得自己很失败，让自己或家人失望",
        "很难集中注意力，比如读东西或看电视时",
        "动作或说话慢到别人能察觉；或者正相反，烦躁、坐立不安",
        "有不如死掉或用某种方式伤害自己的念头",
    ).map { Phq2Question(it, options) }

    val levels: List<Level> = listOf(
        Level(0..4, "没有或很轻微", "照常照顾自己", "目前症状很少。继续留意自己的状态，需要时随时再测。"),
        Level(5..9, "轻度", "留意变化", "有一些困扰。可以多照顾作息，和信任的人聊聊，两周后再测一次。"),
        Level(10..14, "中度", "考虑求助", "困扰已经比较明显。建议找专业人员聊聊，做进一步评估。"),
        Level(15..19, "中重度", "尽快求助", "症状较重。建议尽快联系精神科或心理专业人员。"),
        Level(20..27, "重度", "立即求助", "症状很重。请尽快就医；如果有立即的危险，请拨打 120 或 110。"),
    )
}
