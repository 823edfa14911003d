/*
 * A property reference whose get() returns the simple class name of its receiver.
 */
package app.queue

import kotlin.jvm.internal.PropertyReference0Impl

// 属性引用：返回接收者的简单类名
class SimpleNameProperty(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = this.receiver.javaClass.simpleName
}
