package com.melvovel.life

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrisisPlanSummaryTest : StartedApp() {
    @Test
    fun savedPlanIsSummedUpOnTheCrisisPageWithItsFilledSectionsOnly() {
        onboard("小林")
        tap("查看求助方式")
        tap("我的安全计划")
        waitForText("可以只写一两项 · 本机加密")
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("开始失眠")
        // Contacts are one a line; the summary counts the lines that are not blank.
        fields[2].performTextInput("妈妈 13800000000\n\n小王 13900000000")
        tap("保存到本机")
        // Self-coping stays blank, so it is left out of the summary.
        waitForText("预警信号 1 条 · 可联系的人 2 条", substring = true)
    }
}
