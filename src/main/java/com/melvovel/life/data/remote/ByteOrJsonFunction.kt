/*
 * A one-argument function whose branch is fixed by kind; each call casts its argument to the type
 * that branch expects, so a mismatched or null argument throws.
 */
package com.melvovel.life.data.remote

import kotlinx.serialization.json.JsonBuilder

/** 按 kind 选择逻辑：0 交给 AiClient 处理单个字节，其余为 Json { } 构建器的配置。 */
class ByteOrJsonFunction(val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> AiClient.mapByte(p1 as Byte)
            else -> {
                val builder = p1 as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
        }
    }
}
