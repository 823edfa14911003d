/*
 * Walks the reframe exercise from the practice tab, entering the thought, picking the trap and
 * adding two evidence lines step by step, then waits for the AI reply. AiBackendStub builds its
 * answer from those request fields, so seeing each field in the reply shows it was sent.
 */
package com.melvovel.life

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CbtReframeRouteTest : StartedApp() {
    @Test
    fun reframeRequestCarriesTheThoughtTheTrapAndBothEvidenceLines() {
        onboard("小林")
        tap("练习")
        tap("换一个说法")
        type("我什么都做不好")
        tap("完成这一步")
        tap("灾难化")
        tap("完成这一步")
        type("汇报被打断了")
        tap("完成这一步")
        type("同事来请教我")
        tap("完成这一步")
        tap("AI 帮我想一个复述")
        // The backend stand-in answers from every field of the request.
        waitForText("\"我什么都做不好\" is one reading of what happened. It rests on: 汇报被打断了. Yet 同事来请教我", substring = true)
        waitForText("This looks like 灾难化; naming it loosens its grip.")
    }
}
