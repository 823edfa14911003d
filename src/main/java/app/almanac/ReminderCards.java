/*
 * Builds a fixed, ordered list of six StoryEntry cards once, in the static block. Each card is
 * built from five strings: a short ASCII key followed by four Chinese strings. Across the cards
 * the second string takes three values: three cards share one, two share another and one card has
 * the third. The list order follows the array slots 0 to 5.
 */
package app.almanac;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class ReminderCards {
    public static final List<StoryEntry> cards;

    static {
        // Sized exactly to the six slots filled below; a slot left unfilled would appear as null
        // in the list.
        StoryEntry[] entries = new StoryEntry[6];
        entries[0] = new StoryEntry(
                "window",
                "实用",
                "今天只做一件小事",
                "没有力气的时候，不必给一天安排很多任务。试试走到窗边待一会儿；如果窗边也太远，坐起来看看房间就可以。做完没有变开心，也不代表失败。",
                "选一个现在做得了的动作"
        );
        entries[1] = new StoryEntry(
                "pleasure",
                "实用",
                "重新认识一点点喜欢",
                "低落时，以前喜欢的事可能暂时没有感觉。可以从很小的接触开始：听一小段熟悉的旋律，摸摸喜欢的布料，或翻看一张照片。之后只判断它适不适合今天。",
                "记下一个不讨厌的瞬间"
        );
        entries[2] = new StoryEntry(
                "people",
                "实用",
                "不知道怎么开口时",
                "联系别人不必从讲清所有感受开始。给信任的人发一句“今天状态不太好，能陪我说两句吗”，或者只发一个表情。对方没有及时回复，也不说明你不重要。",
                "挑一个愿意联系的人"
        );
        entries[3] = new StoryEntry(
                "cloud",
                "轻松",
                "云的排班表",
                "我安排自己今天晒五分钟太阳。云看了看排班表，说：今天我值班。于是我改成了在窗边看五分钟云。",
                "喜欢的话，给今天起个轻松的标题"
        );
        entries[4] = new StoryEntry(
                "cup",
                "轻松",
                "杯子的进度",
                "杯子今天的计划：装满水。完成情况：装了一半。杯子说，一半也能喝呀。",
                "喝几口水也算照顾自己"
        );
        entries[5] = new StoryEntry(
                "quiet",
                "安静",
                "暂时不用回答",
                "可以把手机放在一边，给自己留一点安静。没有目标，也不需要从这段时间里得到什么。",
                "愿意的话，慢慢呼一口气"
        );
        // Wrapped around the filled array, so the list's length and order are those of the array.
        cards = ArraysKt.asList(entries);
    }
}
