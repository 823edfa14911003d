/*
 * Fetches guide steps for an action card and passes them to the callback: the AI client's list
 * when it is non-null, else a fixed list picked by card kind.
 */
package app.journal

import app.wellbeing.ActionCard

suspend fun HomeViewModel.fetchCardGuide(card: ActionCard, callback: (List<String>) -> Unit) {
    val result = aiClient.guide(card.title, card.kind.label, card.detail)
    // A non-null result is delivered even if empty, and the return stops a second callback.
    if (result != null) { callback(result); return }

    // Offline fallback steps per card kind
    callback(when (card.kind) {
        // Every fallback list has seven steps, with the card title in the third.
        app.wellbeing.ActionCategory.BODY -> listOf("把手机放下", "站起来，先深呼吸一次", "现在开始：${card.title}", "动作放慢一半，不用赶", "留意身体哪里在用力", "注意脚踩在地上的感觉", "好，做到了。为自己记下这一次。")
        app.wellbeing.ActionCategory.SENSORY -> listOf("把手机放下", "坐直，眼睛放松", "现在开始：${card.title}", "慢慢来，不用着急看全", "留意一个平时没注意的细节", "感受一下此刻的呼吸", "好，做到了。为自己记下这一次。")
        app.wellbeing.ActionCategory.BOND -> listOf("把手机放下", "深呼吸一次，不急", "现在开始：${card.title}", "只是开始就好，不用做到完美", "做完这一小步就停下", "感受一下刚才的那一点联结", "好，做到了。为自己记下这一次。")
        app.wellbeing.ActionCategory.MASTER -> listOf("把手机放下", "坐到桌前，深呼吸一次", "现在开始：${card.title}", "只做五分钟，到点就停", "做一点点也算完成", "留意刚才动手时的感觉", "好，做到了。为自己记下这一次。")
        app.wellbeing.ActionCategory.MEANING -> listOf("把手机放下", "安静几秒，想想这件事", "现在开始：${card.title}", "做多少算多少，没有标准", "这本身就是它的意义", "感受一下做完后的身体", "好，做到了。为自己记下这一次。")
        app.wellbeing.ActionCategory.FUN -> listOf("把手机放下", "肩膀放松，深呼吸一次", "现在开始：${card.title}", "允许自己玩得笨拙一点", "留意哪一刻有点想笑", "感受一下此刻的身体", "好，做到了。为自己记下这一次。")
    })
}
