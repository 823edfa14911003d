/*
 * Makes an edited copy of a string list for one field's change handler and never mutates the
 * original.
 */
package ui.cbt

/** 复制列表，把第 index 项换成新值（长度不足时先补空串），再交给回调。 */
class ListItemUpdater(
    val list: List<String>,
    val index: Int,
    val onUpdate: (List<String>) -> Unit
) : (String) -> Unit {
    override fun invoke(nv: String) {
        val updated = list.toMutableList().apply {
            // For example, with size 2 and index 4, three blanks are added before the write.
            while (size <= index) {
                add("")
            }
            this[index] = nv
        }
        onUpdate.invoke(updated)
    }
}
