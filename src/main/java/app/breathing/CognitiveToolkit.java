/*
 * Holds a fixed catalogue of guided writing exercises and a list of named thinking traps, both
 * built once when the class loads. The static block turns the trap names into the choice options
 * of one reframing step, then assembles every exercise from its ordered steps. Callers read the
 * shared lists directly or fetch a single exercise by its id through findByKey.
 */
package app.breathing;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CognitiveToolkit {
    /**
     * Fourteen entries. The static block reads this list, so it must stay declared above that
     * block: Java runs static initializers in textual order, and moving it below would leave it
     * null when the option list is built.
     */
    public static final List distortions = CollectionsKt.listOf(new Distortion[]{
            new Distortion("全或无", "不是完美就是失败，中间地带不存在"),
            new Distortion("灾难化", "把「可能不顺」放大成「一切都完了」"),
            new Distortion("以偏概全", "一件事推到所有事、推到所有人"),
            new Distortion("读心术", "认定别人在想坏事，没有证据"),
            new Distortion("预言未来", "断定事情必然往最坏处走"),
            new Distortion("心理过滤", "只看见负面细节，忽略全部正面信息"),
            new Distortion("否定正面", "「谁都能做到，不算本事」"),
            new Distortion("个人化", "把不好的事都归咎于自己"),
            new Distortion("情感化推理", "「我感觉自己很糟，所以我确实很糟」"),
            new Distortion("「应该」陈述", "用必须、应该、绝对要求自己或他人"),
            new Distortion("贴标签", "给自己下永久判决，如「我是废物」"),
            new Distortion("过度概括", "「我总是」「我从来」「我永远不行」"),
            new Distortion("控制错位", "把不在自己掌控的事当成自己的责任"),
            new Distortion("社会认可谬误", "认为只有被所有人认可才算有价值")
    });

    /**
     * Assigned only in the static block below. It holds five exercises whose ids are reframe,
     * activation, gratitude, grounding and selfcomp, and the list is not rebuilt afterwards.
     */
    public static final List<Exercise> exercises;

    /**
     * Scans the exercises in list order and returns the first one whose id equals the key. For
     * example, "grounding" returns the fourth exercise.
     */
    public static Exercise findByKey(String key) {
        Iterator it = exercises.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((Exercise) next).id.equals(key)) {
                return (Exercise) next;
            }
        }
        // Reached when no id matches, including a null key, because equals(null) is false. Callers
        // must handle this null result.
        return null;
    }

    static {
        // The opening reframing step is built ahead of the others here and is then placed first in
        // the steps list below.
        ExerciseStep exerciseStep = new ExerciseStep("最近卡住你的想法", "用一句话写下此刻脑子里那句最刺耳的话。\n原样抄下来就好，不要修饰。", "比如「我什么都做不好」「大家都比我强」「我拖累别人了」。", 1, "那句话说出口，大概是这样……", null, 32);
        // The distortion names become the options of the "which trap" step
        int capacity = CollectionsKt.collectionSizeOrDefault(distortions, 10);
        // collectionSizeOrDefault returns the real size, 14, because distortions is a collection;
        // the default of 10 applies only when size is unknown. The list is pre-sized to that
        // capacity.
        ArrayList distortionNames = new ArrayList<>(capacity);
        Iterator it = distortions.iterator();
        // Iteration keeps the original order, so the options match the distortion list one for
        // one.
        while (it.hasNext()) {
            distortionNames.add(((Distortion) it.next()).name);
        }

        // These five steps make up the reframe exercise in the order the user meets them. The
        // second step is the only one given distortionNames as its options.
        List<ExerciseStep> steps = CollectionsKt.listOf(new ExerciseStep[]{
                exerciseStep,
                new ExerciseStep("它属于哪种想法陷阱", "这句话是不是掉进了下面某个坑？", "选最像的一个就行。选不出来也无所谓，这一步本来就在训练「看见」。", 0, null, distortionNames, 24),
                new ExerciseStep("支持它的证据", "有没有事实支持这句话？", "只写真实发生过的事，不写猜测。", 2, "比如：这次汇报被打断时，我确实没说完。", null, 32),
                new ExerciseStep("不支持它的证据", "有没有事实跟它矛盾？", "哪怕很小也算。这一步是整个练习里最吃力的地方，允许自己慢慢想。", 2, "比如：上周组里的小王专门来问我怎么做的。", null, 32),
                new ExerciseStep("更公平的版本", "结合两边证据，写一句对双方都成立的话。", "不用变成正能量语录。像「这次没讲完」比「我什么都做不好」公平得多。", 1, "如果朋友这样说自己，我会对他说……", null, 32)
        });

        // The other four exercises build their step lists inline. The activation exercise supplies
        // its own fixed four-option list for its last step.
        exercises = CollectionsKt.listOf(new Exercise[]{
                new Exercise("reframe", "换一个说法", "认知重构", 5, "把卡住你的那句想法，换成更公平的版本", "状态低落时，自我评价可能格外严厉。这里不用强迫自己积极，只试着把想法和事实分开，找一句更公平的话。", steps, "写下来就够了。你不需要马上相信它，只要下次那句话再冒出来时，手边多了一个备选。", "改写完成后的感受", "写之前", "写之后"),
                new Exercise("activation", "动一下", "行为激活", 3, "选一件今天能做的小事", "低落时开始行动可能很难。选一件足够小的事，试完回到这里，如实记下做到哪一步；没有开始也能如实记录。", CollectionsKt.listOf(new ExerciseStep[]{
                        new ExerciseStep("选一件小事", "今天能做完的，可以是「喝水」「开窗」「下楼绕一圈」。", "选一个眼下最容易开始的；不用证明自己能完成。", 1, "我决定去做……", null, 32),
                        new ExerciseStep("把第一步再缩小", "现在能做的最小一步是什么？写完可以放下手机试一下，再回来继续。", "比如「喝水」的第一步只是拿起杯子；暂时做不到也可以跳过。", 1, "我可以先……", null, 32),
                        new ExerciseStep("现在做到哪一步", "回来后选一个最接近现在的情况。", "没有开始也是事实，不会扣分。", 0, null, CollectionsKt.listOf(new String[]{"还没开始", "试了第一步", "做了一部分", "做完了"}), 24)
                }), "记录下今天真实做到的一步。下次可以从同样小的一步开始。", "现在的感受", "动手前", "现在"),
                new Exercise("gratitude", "一件还可以的事", "留意小事", 4, "不用惊天动地，一杯温水也算", "如果今天有一刻稍微没那么难受，可以把它记下来。想不到也没关系，不用勉强自己找积极的事。", CollectionsKt.listOf(new ExerciseStep[]{
                        new ExerciseStep("今天的一件小事", "今天有没有一件让你稍微舒服一点的事？", "比如喝到一杯温水、坐下歇了一会儿；没有也可以跳过。", 1, "我留意到……", null, 32),
                        new ExerciseStep("为什么它让你舒了一点", "挑其中一件，说说它为什么对你有意义。", "愿意的话写一句原因；不想写也可以结束。", 1, "对我来说，它好在……", null, 32)
                }), "不用每天都做。今天能留意到一点就够了；没有也不代表做错。", "写完的感受", "写之前", "写之后"),
                new Exercise("grounding", "回到当下", "稳定状态", 3, "看看、听听、摸摸身边的一件东西", "如果注意力很乱，可以试着留意眼前的颜色、声音或触感。每一步找到一样就够了；不舒服可以停下。", CollectionsKt.listOf(new ExerciseStep[]{
                        new ExerciseStep("看见一件东西", "看看身边，找到一件眼前的东西。", "可以是很小的东西：水杯上的划痕、窗帘的颜色。", 1, "我看到……", null, 32),
                        new ExerciseStep("听见一个声音", "停一停，听听附近有没有一个声音。", "包括很轻的、常被忽略的那种。", 1, "我听到……", null, 32),
                        new ExerciseStep("摸到一种触感", "留意手边或脚下的一种触感。", "手边的布料、桌面、温度。", 1, "我摸到……", null, 32),
                        new ExerciseStep("闻到或尝到什么", "如果愿意，留意一种气味或味道。", "没有也很正常，直接跳过就好。", 1, "我闻到 / 尝到……", null, 32)
                }), "你留意了身边的一些东西。现在的感受可以如实记录，不需要立刻变好。", "此刻的感受", "开始前", "结束后"),
                new Exercise("selfcomp", "对自己好一点", "自我关怀", 5, "把对朋友说的话，说给自己听", "如果对自己说话总是很严厉，可以试着想想你会怎么安慰一个朋友，再决定是否把这句话留给自己。", CollectionsKt.listOf(new ExerciseStep[]{
                        new ExerciseStep("换个对象", "想象你最好的朋友遇到了一件同样的事。", "想象那个画面，尽量具体。", 1, "如果他遇到这种事，他会……", null, 32),
                        new ExerciseStep("你会怎么安慰他", "你会对他说那句话。写下它。", "想象你正在跟他说话。", 1, "我会对他说……", null, 32),
                        new ExerciseStep("把那句话对你自己说", "现在，把上面那句原封不动说给你自己。", "可以写下来，也可以轻声读给自己听；觉得别扭就只写，不必勉强。", 1, "所以我对自己说……", null, 32),
                        new ExerciseStep("提醒自己", "低落的时候，这句话不是鸡汤，是常识。", "写一句你以后想得到的提醒，比如「难受不是我的错」。", 1, "下次难受时提醒自己……", null, 32)
                }), "如果有一句话对你有用，可以留下；觉得别扭也没关系。", "写完的感受", "写之前", "写之后")
        });
    }
}
