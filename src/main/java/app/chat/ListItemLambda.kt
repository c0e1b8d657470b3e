package app.chat

import kotlin.jvm.internal.Lambda

// Maps a list index to the result of itemFunction applied to the item at that index
class ListItemLambda(val itemFunction: Function1<Any?, Any?>, val data: List<Any?>, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?>{
    /**
     * All three kinds behave the same. p1 may be any Number; toInt truncates it, so 2.9 reads
     * index 2. An index outside data throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0->{
                val index = (p1 as Number).toInt()
                val item = data[index]
                return itemFunction.invoke(item)
            }
            1->{
                val index = (p1 as Number).toInt()
                val item = data[index]
                return itemFunction.invoke(item)
            }
            else->{
                val index = (p1 as Number).toInt()
                val item = data[index]
                return itemFunction.invoke(item)
            }

        }
    }

}
