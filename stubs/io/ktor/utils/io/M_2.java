// Stand-in for M_2, an obfuscated Ktor class (io.ktor.utils.io), the channel that
// app/text/buffer/ReadAvailableContinuation holds; Ktor is not on the class path.
package io.ktor.utils.io;

public class M_2 {
}
