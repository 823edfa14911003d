/*
 * Provides the fixed support-screen content as static lists filled once when the class loads:
 * crisis and emergency helplines, short calming cards, a two-question screening with answer
 * options, four result footnotes and six self-help plan sections. The class is abstract and has no
 * instance members, so it serves only as a holder for these lists. Every list is built through
 * Kotlin's listOf from an array, so its order matches the array order in the source.
 */
package app.breathing;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SupportContent {
    /**
     * Declared as raw List; readers must know each list's element type from the initializer below.
     */
    public static final List hotlines;
    public static final List emergencyLines;
    public static final List calmTips;
    public static final List screeningQuestions;
    public static final List screeningFootnotes;
    public static final List selfHelpSections;

    static {
        // Four helpline entries, each built from four strings.
        hotlines = CollectionsKt.listOf(new Helpline[]{new Helpline("全国统一心理援助热线", "12356", "服务时间以当地为准", "国家卫生健康委统一号码，各地接通"), new Helpline("希望 24 热线", "400-161-9995", "24 小时", "生命教育与危机干预，可咨询心理危机"), new Helpline("北京心理危机研究与干预中心", "010-82951332", "24 小时", "国内最早的心理危机干预热线之一"), new Helpline("上海市心理援助热线", "962525", "24 小时", "上海市卫健委主办")});
        // Two emergency entries, kept apart from the regular hotlines.
        emergencyLines = CollectionsKt.listOf(new Helpline[]{new Helpline("报警", "110", "24 小时", "人身安全受到威胁时"), new Helpline("急救", "120", "24 小时", "有自伤行为或身体状况紧急时")});
        // Nine calm cards, each a title plus a body that uses a newline to split lines.
        calmTips = CollectionsKt.listOf(new WarmCard[]{new WarmCard("先别急着评价自己", "现在的你，是疲惫的你，不是失败的你。\n状态会过去，结论不会。允许今天只做到六成。"), new WarmCard("没做也可以", "今天什么都没做——这也是一种休息。\n不必用产出来证明自己存在。"), new WarmCard("难过不需要理由", "情绪不需要先证明合理，才被允许出现。\n难过就难过，不用解释。"), new WarmCard("慢不是退步", "能量低的时候，慢下来本身就是前进。\n你在节省力气，不是浪费时间。"), new WarmCard("你不需要先好起来", "「等好了再开始」是最常见的陷阱。\n状态和行动可以互相带着走。"), new WarmCard("今天已经够了", "你撑到现在，已经做过一件不容易的事。\n不用再证明更多。"), new WarmCard("求助不是失败", "求助是一种能力，就像会呼吸一样正常。\n你值得被接住。"), new WarmCard("身体先于心情", "喝口水、吃口东西、洗把脸。\n有时候身体先被照顾，心情才跟得上。"), new WarmCard("痛苦是有限的", "抑郁最残忍的一点，是让人以为会这样一辈子。\n它不是。但此刻你不需要相信这句话——等它变。")});
        // Both questions share one opening sentence, split from the symptom by a newline, and each
        // offers the same four answer options in the same order.
        screeningQuestions = CollectionsKt.listOf(new Phq2Question[]{new Phq2Question("过去两周里，你有多少时候被以下问题困扰？\n做事时提不起兴趣或感受不到乐趣", CollectionsKt.listOf(new String[]{"完全没有", "有几天", "一半以上时间", "几乎每天"})), new Phq2Question("过去两周里，你有多少时候被以下问题困扰？\n情绪低落、沮丧，或没有希望", CollectionsKt.listOf(new String[]{"完全没有", "有几天", "一半以上时间", "几乎每天"}))});
        // Four footnotes, as many as there are answer options per question, worded from least to
        // most frequent symptoms.
        screeningFootnotes = CollectionsKt.listOf(new String[]{"这两项症状在过去两周出现较少。如果你仍觉得难受，可以继续和治疗团队谈谈。", "这两项症状有时出现。你可以留意变化，也可以找可信任的人或专业人员聊聊。", "这两项症状出现较频繁。建议联系专业人员做进一步评估。", "这两项症状在过去两周经常出现。建议尽快联系专业人员做进一步评估。"});
        // Six sections whose first string is a camelCase key, with all six keys distinct so each
        // section can be told apart.
        selfHelpSections = CollectionsKt.listOf(new SafetyPlanSection[]{new SafetyPlanSection("warningSigns", "我的预警信号", "我开始觉得不对劲时，身体和想法上最早出现的迹象。\n越具体越好用，比如「开始反复刷手机到凌晨」。"), new SafetyPlanSection("selfCoping", "我能自己做的事", "不用靠别人、能立刻做的缓解方式。\n可以填：4-4-6 呼吸、去阳台、洗冷水脸、听固定的一首歌。"), new SafetyPlanSection("contacts", "我可以联系的人", "名字 + 电话，一行一个。\n写得越具体，痛苦时要拨出去就越容易。\n建议至少两个：一个能说话的人，一个不需要解释太多的人。"), new SafetyPlanSection("environment", "让环境安全一点", "危机时刻怎么减少伤害的可能。\n比如：把可能用来伤害自己的东西交给家人保管、离开那个地方、约人陪着。"), new SafetyPlanSection("professional", "专业资源", "我的精神科医生、心理咨询师、就诊医院。\n还有 App 里的热线号码。"), new SafetyPlanSection("lighter", "让生活轻一点", "这一栏不解决问题，只降低难度。\n比如：今晚不用洗头、把明天的决定推到明天、允许自己做一顿最简单的饭。")});
    }
}
