/*
 * Holds a fixed in-memory catalog of short self-care activity cards and looks them up by id. The
 * singleton builds one read-only list in declaration order, covering the categories BODY, SENSORY,
 * BOND, MASTER, MEANING and FUN, with 32 cards in all. Each card carries an id, a category, a
 * Chinese title and description, a duration in seconds and a layer number. findById scans that
 * list directly, so lookups depend on the list order and on each id being unique.
 */
package app.wellbeing

/**
 * Being a Kotlin object, it has one shared instance. ACTIVITIES is built once, when the object is
 * first accessed, so every caller works with the same list and the same card instances.
 */
object ActivityCatalog {
    /**
     * Each id is a category letter plus a two-digit number: b for BODY (8 cards), s for SENSORY
     * (6), c for BOND (5), m for MASTER (5), g for MEANING (4) and f for FUN (4). durationSec runs
     * from 6 to 20, and layer takes only the values 1, 2, 3, 5 or 10. For example, m01 and f04 are
     * the only layer-10 cards, and b06 and b08 share the shortest duration of 6. A new card needs
     * an id not already used, because findById returns only the first match.
     */
    val ACTIVITIES = listOf(
        //  身体位移类
        ActionCard(
            id = "b01",
            category = ActionCategory.BODY,
            title = "走到窗边站 30 秒",
            description = "不需要看风景，站着就行",
            durationSec = 8,
            layer = 1
        ),
        ActionCard(
            id = "b02",
            category = ActionCategory.BODY,
            title = "喝一杯温水",
            description = "慢慢喝完，别赶",
            durationSec = 8,
            layer = 2
        ),
        ActionCard(
            id = "b03",
            category = ActionCategory.BODY,
            title = "出门走 5 分钟",
            description = "走不完 5 分钟也算完成",
            durationSec = 15,
            layer = 5
        ),
        ActionCard(
            id = "b04",
            category = ActionCategory.BODY,
            title = "用凉水洗把脸",
            description = "感受一下那个温差",
            durationSec = 10,
            layer = 1
        ),
        ActionCard(
            id = "b05",
            category = ActionCategory.BODY,
            title = "做 10 个深蹲",
            description = "扶着桌子也行",
            durationSec = 12,
            layer = 2
        ),
        ActionCard(
            id = "b06",
            category = ActionCategory.BODY,
            title = "甩手 30 秒",
            description = "两只手随便甩",
            durationSec = 6,
            layer = 1
        ),
        ActionCard(
            id = "b07",
            category = ActionCategory.BODY,
            title = "上下走一层楼梯",
            description = "来回也算",
            durationSec = 10,
            layer = 3
        ),
        ActionCard(
            id = "b08",
            category = ActionCategory.BODY,
            title = "把肩膀耸起来再放下，做 5 次",
            description = "很轻，但身体会记得",
            durationSec = 6,
            layer = 1
        ),

        //  感官唤醒类
        ActionCard(
            id = "s01",
            category = ActionCategory.SENSORY,
            title = "找出眼前 3 样蓝色的东西",
            description = "找到就算",
            durationSec = 10,
            layer = 2
        ),
        ActionCard(
            id = "s02",
            category = ActionCategory.SENSORY,
            title = "安静听 1 分钟的声音",
            description = "不用刻意找，它一直在",
            durationSec = 10,
            layer = 1
        ),
        ActionCard(
            id = "s03",
            category = ActionCategory.SENSORY,
            title = "摸摸最软的那块布",
            description = "枕头、衣服、毛巾都行",
            durationSec = 8,
            layer = 1
        ),
        ActionCard(
            id = "s04",
            category = ActionCategory.SENSORY,
            title = "闻一种气味",
            description = "香水、茶叶、饭菜都算",
            durationSec = 8,
            layer = 1
        ),
        ActionCard(
            id = "s05",
            category = ActionCategory.SENSORY,
            title = "闭眼感受 30 秒安静",
            description = "什么都不用想",
            durationSec = 10,
            layer = 1
        ),
        ActionCard(
            id = "s06",
            category = ActionCategory.SENSORY,
            title = "看看窗外，数 5 个东西",
            description = "哪怕外面只有墙",
            durationSec = 8,
            layer = 2
        ),

        //  关系连接类
        ActionCard(
            id = "c01",
            category = ActionCategory.BOND,
            title = "给一个人发「在吗」",
            description = "两个字也行",
            durationSec = 15,
            layer = 2
        ),
        ActionCard(
            id = "c02",
            category = ActionCategory.BOND,
            title = "翻出一张旧照片",
            description = "哪年的都行",
            durationSec = 12,
            layer = 3
        ),
        ActionCard(
            id = "c03",
            category = ActionCategory.BOND,
            title = "对镜子里的自己点个头",
            description = "不用笑",
            durationSec = 10,
            layer = 1
        ),
        ActionCard(
            id = "c04",
            category = ActionCategory.BOND,
            title = "给身边人一句具体的谢谢",
            description = "要具体到哪件事",
            durationSec = 15,
            layer = 2
        ),
        ActionCard(
            id = "c05",
            category = ActionCategory.BOND,
            title = "把消息列表里一个很久没聊的人移出来",
            description = "不用发，看一眼就行",
            durationSec = 10,
            layer = 2
        ),

        //  掌控感类
        ActionCard(
            id = "m01",
            category = ActionCategory.MASTER,
            title = "做掉一件拖了很久的小事",
            description = "1 分钟版本就算完成",
            durationSec = 20,
            layer = 10
        ),
        ActionCard(
            id = "m02",
            category = ActionCategory.MASTER,
            title = "擦一小块桌面",
            description = "一小块就够",
            durationSec = 10,
            layer = 3
        ),
        ActionCard(
            id = "m03",
            category = ActionCategory.MASTER,
            title = "写完一行待办就划掉它",
            description = "划掉的那下最爽",
            durationSec = 12,
            layer = 2
        ),
        ActionCard(
            id = "m04",
            category = ActionCategory.MASTER,
            title = "把一件衣服叠好",
            description = "只叠一件",
            durationSec = 8,
            layer = 2
        ),
        ActionCard(
            id = "m05",
            category = ActionCategory.MASTER,
            title = "洗一次杯子",
            description = "洗完顺手倒扣好",
            durationSec = 10,
            layer = 3
        ),

        //  意义重建类
        ActionCard(
            id = "g01",
            category = ActionCategory.MEANING,
            title = "写下今天你帮到自己的一件事",
            description = "哪怕只是撑过来了",
            durationSec = 15,
            layer = 3
        ),
        ActionCard(
            id = "g02",
            category = ActionCategory.MEANING,
            title = "读一段自己以前写的字",
            description = "看看那时候的你",
            durationSec = 18,
            layer = 5
        ),
        ActionCard(
            id = "g03",
            category = ActionCategory.MEANING,
            title = "说出你现在最想要的一样东西",
            description = "不用合理",
            durationSec = 15,
            layer = 3
        ),
        ActionCard(
            id = "g04",
            category = ActionCategory.MEANING,
            title = "想想你为什么还在撑",
            description = "不一定要想出答案",
            durationSec = 20,
            layer = 5
        ),

        //  趣味类
        ActionCard(
            id = "f01",
            category = ActionCategory.FUN,
            title = "听一首十年前的歌",
            description = "不是现在的口味也没关系",
            durationSec = 12,
            layer = 3
        ),
        ActionCard(
            id = "f02",
            category = ActionCategory.FUN,
            title = "做一件幼稚的小事",
            description = "哼歌、转圈、玩水都行",
            durationSec = 10,
            layer = 2
        ),
        ActionCard(
            id = "f03",
            category = ActionCategory.FUN,
            title = "给今天起一个很离谱的标题",
            description = "越离谱越好",
            durationSec = 10,
            layer = 2
        ),
        ActionCard(
            id = "f04",
            category = ActionCategory.FUN,
            title = "躺着也算休息，从现在开始躺 10 分钟",
            description = "躺着不叫摆烂",
            durationSec = 8,
            layer = 10
        ),
    )

    /**
     * Does a linear search over ACTIVITIES using exact, case-sensitive string equality. It returns
     * the first card whose id matches, or null when none does. For example, findById("g02")
     * returns the card about rereading something you once wrote, with durationSec 18 and layer 5.
     * findById("G02") and findById("x01") both return null.
     */
    fun findById(id: String): ActionCard? {
        // find walks the list in declaration order, so with 32 cards a lookup makes at most 32
        // comparisons. A miss checks every card before it returns null, while "b01" matches on the
        // first comparison.
        return ACTIVITIES.find { it.id == id }
    }
}
