// Stand-ins for the decoder input and result types of d's decoder base (l, k): an input buffer with its data,
// which may be marked to skip, and a decode result.
package decoder

import java.nio.ByteBuffer

open class InputBuffer(@JvmField val data: ByteBuffer) {
    open fun shouldSkip(): Boolean = false
}

open class DecodeResult
