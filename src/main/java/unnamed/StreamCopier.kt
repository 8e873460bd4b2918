package unnamed

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream

/** Reads a picked file whole into memory. */
object StreamCopier {
    /**
     * Reads the file through its open [descriptor] (the caller closes it), then closes [stream],
     * the resolver's stream of the same file.
     */
    fun copy(stream: InputStream, descriptor: FileDescriptor): ByteArrayOutputStream? = stream.use {
        val bytes = ByteArrayOutputStream()
        FileInputStream(descriptor).copyTo(bytes)
        bytes
    }

    /** Copies [stream] into [file] (a temporary copy to upload from); the caller closes the stream. */
    fun copyToFile(stream: InputStream, file: File) = file.outputStream().use { stream.copyTo(it) }
}
