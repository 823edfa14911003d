/*
 * Holds a fixed table of dated historical entries, each pairing a month and day with a year, a
 * short Chinese title and a one- or two-sentence Chinese note. The singleton object exposes the
 * table as one read-only list, and nothing here filters, searches or changes it.
 */
package app.almanac

import java.time.MonthDay

/**
 * Kotlin creates this singleton on first access, so every MonthDay.of call below runs at that
 * moment; an out-of-range month or day would throw DateTimeException then, not when the code is
 * compiled.
 */
object HistoryEvents {
    /**
     * The 38 entries run in ascending MonthDay order, by month and then by day, from 1 January to
     * 26 December, and no month-day appears twice; an entry added out of place or on an existing
     * date breaks that ordering or that uniqueness. MonthDay carries no year, so the year is
     * passed as a separate Int: the 20 July entry stores MonthDay.of(7, 20) and 1969. Many days,
     * such as 3 January, have no entry at all. listOf yields a read-only List, and the trailing
     * comma lets a new last entry be appended without editing the line before it.
     */
    val events: List<ThenAndNow> = listOf(
        ThenAndNow(MonthDay.of(1, 1), 1912, "中华民国临时政府成立",
            "孙中山在南京就任临时大总统。这一年清帝退位，民国肇始。"),
        ThenAndNow(MonthDay.of(1, 27), 1945, "奥斯维辛获得解放",
            "欧洲战场接近结束。幸存者走出铁门，那段黑暗终于结束了。"),
        ThenAndNow(MonthDay.of(2, 14), 1946, "世界上第一台通用电子计算机诞生",
            "它重约 30 吨，铺满一个房间。今天你口袋里的手机，是它的几百万倍。"),
        ThenAndNow(MonthDay.of(2, 28), 1999, "冰心逝世",
            "她写了《寄小读者》，影响了整整一代中国人的童年。她活到九十九岁。"),
        ThenAndNow(MonthDay.of(3, 15), 1917, "俄国二月革命",
            "冬天里的那场起义，推翻了沙皇。罗曼诺夫王朝撑了三百年，就此结束。"),
        ThenAndNow(MonthDay.of(4, 2), 1968, "《2001太空漫游》上映",
            "它提前几十年拍出了太空舱、屏幕和人工智能。想象力这东西，从来不是凭空来的。"),
        ThenAndNow(MonthDay.of(4, 12), 1961, "加加林进入太空",
            "人类第一次离开地球。回来时他说了一句话：没有一个地方比家更好。"),
        ThenAndNow(MonthDay.of(4, 15), 1912, "泰坦尼克号撞上冰山",
            "船上的乐队一直演奏到最后一刻。有些东西在沉没时依然保持着体面。"),
        ThenAndNow(MonthDay.of(5, 1), 1889, "巴黎世博会开幕",
            "埃菲尔铁塔为这次盛会而建。当时巴黎人看它，只觉得像个巨大的铁架子。"),
        ThenAndNow(MonthDay.of(5, 4), 1919, "五四运动爆发",
            "北京学生走上街头。那一天之后，很多中国人的命运开始改变。"),
        ThenAndNow(MonthDay.of(5, 8), 1945, "欧洲战事结束",
            "停战的消息传开时，很多人走上了街头。那一天的狂喜，是真的。"),
        ThenAndNow(MonthDay.of(5, 29), 1953, "人类首次登上珠峰",
            "新西兰人与尼泊尔人用了九个月准备。1960 年，中国人从北坡登顶。"),
        ThenAndNow(MonthDay.of(6, 5), 1944, "诺曼底登陆",
            "六十万盟军在一个早上上岸。此后欧洲西部的战事，在几个月内见了分晓。"),
        ThenAndNow(MonthDay.of(6, 28), 1914, "萨拉热窝的两枪",
            "一颗流弹，点燃了整个欧洲。历史有时就是这样被一个无关紧要的动作带偏的。"),
        ThenAndNow(MonthDay.of(7, 1), 1921, "中国共产党第一次全国代表大会召开",
            "13 个人在上海开会，最后一天被打断，转到嘉兴南湖的船上继续。"),
        ThenAndNow(MonthDay.of(7, 7), 1937, "卢沟桥事变",
            "那声枪响之后，全面抗战开始了。这一打，就是八年。"),
        ThenAndNow(MonthDay.of(7, 20), 1969, "阿波罗 11 号登月",
            "人类第一次踏上另一个天体。地球在电视上只有一颗蓝点那么大。"),
        ThenAndNow(MonthDay.of(7, 25), 1978, "世界第一例试管婴儿诞生",
            "一个早产的女婴在英国出生。此前人类花了将近一个世纪，才走到这一步。"),
        ThenAndNow(MonthDay.of(8, 1), 1927, "南昌起义",
            "打响武装反抗国民党反动派的第一枪。"),
        ThenAndNow(MonthDay.of(8, 15), 1945, "日本宣布无条件投降",
            "消息传来那天，很多人是从街上跑着回家的。这一天，很多人等了很久。"),
        ThenAndNow(MonthDay.of(8, 19), 1956, "鲁迅逝世纪念日",
            "他写下的字数，比同时代大多数作家加起来还多。他说过：我好像是一只牛。"),
        ThenAndNow(MonthDay.of(9, 1), 1939, "欧洲战事全面爆发",
            "波兰被入侵，英国、法国随即对德宣战。第二次世界大战就此展开。"),
        ThenAndNow(MonthDay.of(9, 2), 1945, "日本在投降书上签字",
            "仪式在停泊于东京湾的美军船上举行。至此，八年的抗战结束。"),
        ThenAndNow(MonthDay.of(9, 10), 1896, "首届现代奥运会开幕",
            "雅典。参赛者名单里没有女性。那一届被后人称为「失败的一届」，但它确实重启了这项运动。"),
        ThenAndNow(MonthDay.of(9, 18), 1931, "九一八事变",
            "这一天之后，东北三省沦陷。这段历史被反复提起，是因为不想再有一次。"),
        ThenAndNow(MonthDay.of(10, 1), 1949, "中华人民共和国成立",
            "天安门城楼上宣告中央人民政府成立。那天之后，很多人的一生被彻底改变了。"),
        ThenAndNow(MonthDay.of(10, 10), 1911, "武昌起义爆发",
            "一声枪响，清王朝统治终结。没有武昌首义，哪有后面的共和。"),
        ThenAndNow(MonthDay.of(10, 15), 1957, "苏联发射第一颗人造地球卫星",
            "一颗小金属球在轨道上嗡嗡地响。人类第一次把东西送到了天上。"),
        ThenAndNow(MonthDay.of(10, 16), 1964, "中国第一颗原子弹爆炸",
            "从罗布泊传出的那一声之后，世界重新认识了中国。"),
        ThenAndNow(MonthDay.of(10, 24), 1929, "纽约股市崩盘",
            "大萧条从这一天开始蔓延。八十多年过去，它仍是经济学家最常回头看的一堂课。"),
        ThenAndNow(MonthDay.of(10, 25), 1971, "恢复中国在联合国的合法席位",
            "第 26 届联大通过决议。那天，会场里有人哭了。"),
        ThenAndNow(MonthDay.of(11, 8), 1917, "俄国十月革命",
            "夜里的一声炮响，第二天早上，首都换了主人。这场革命后来改变了半个世界。"),
        ThenAndNow(MonthDay.of(11, 9), 1989, "柏林墙倒塌",
            "一个国家的边界，一夜之间开放了。冷战落幕，世界重新划分。"),
        ThenAndNow(MonthDay.of(11, 11), 1918, "第一次世界大战停战",
            "枪声停下的那一刻，很多人还不知道自己要面对的下一个冬天。"),
        ThenAndNow(MonthDay.of(12, 10), 1948, "《世界人权宣言》通过",
            "「人人有权享有生命、自由和安全保障」——这四十多个字，是很多国家法律的起点。"),
        ThenAndNow(MonthDay.of(12, 13), 1937, "南京大屠杀死难者国家公祭日",
            "2014 年设立。今天我们记得，是为了不再重演。"),
        ThenAndNow(MonthDay.of(12, 18), 1978, "十一届三中全会开幕",
            "会期五天。这次会议之后，中国人的生活开始起变化——很多人是从感觉到这件事的。"),
        ThenAndNow(MonthDay.of(12, 26), 2004, "印度洋海啸",
            "一场海底地震引发的大海啸，波及十三个国家。这是近代记录中伤亡最重的自然灾难之一。"),
    )
}
