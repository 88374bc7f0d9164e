/*
 * Tests the body sinks and sources that wrap an Http1Codec built over two okio Buffers: out
 * collects what sinks write and in feeds what sources read. Where a source needs it, a test sets
 * codec.state by hand. Each test checks the state a body leaves behind: 3 after a sink closes, 6
 * once a source reaches its end, and still 5 while it has not.
 */
package net.fendabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;

/** HTTP/1 body sinks and sources over an Http1Codec. */
public class Http1CodecTest {
    private final Buffer in = new Buffer();
    private final Buffer out = new Buffer();
    private final Http1Codec codec = new Http1Codec(in, out);

    @Test
    public void chunkedSinkFramesEachWriteAndEndsWithZeroChunk() throws IOException {
        ChunkedSink sink = new ChunkedSink(codec);
        // The 26 bytes go out as one chunk headed by their size in hex, 1a.
        sink.write(new Buffer().writeUtf8("abcdefghijklmnopqrstuvwxyz"), 26);
        // A zero-length write adds nothing to the output, as the expected string shows.
        sink.write(new Buffer(), 0);
        sink.write(new Buffer().writeUtf8("xyz"), 3);
        // Close appends the terminating 0 chunk and an empty line.
        sink.close();
        assertEquals("1a\r\nabcdefghijklmnopqrstuvwxyz\r\n3\r\nxyz\r\n0\r\n\r\n", out.readUtf8());
        assertEquals(3, codec.state);
        assertThrows(IllegalStateException.class, () -> sink.write(new Buffer().writeUtf8("a"), 1));
    }

    @Test
    public void fixedLengthSinkRefusesWritePastItsBuffer() throws IOException {
        FixedLengthSink sink = new FixedLengthSink(codec);
        Buffer data = new Buffer().writeUtf8("abc");
        // Asking for 4 bytes from a 3-byte buffer throws before anything is written, so the later
        // 3-byte write is the only output.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> sink.write(data, 4));
        sink.write(data, 3);
        sink.close();
        assertEquals("abc", out.readUtf8());
        assertEquals(3, codec.state);
    }

    @Test
    public void fixedLengthSourceReadsExactlyItsLength() throws IOException {
        in.writeUtf8("hello world");
        codec.state = 5;
        FixedLengthSource source = new FixedLengthSource(codec, 5);
        Buffer got = new Buffer();
        // Although 8192 bytes are allowed, only the body's 5 are taken, leaving the rest in in.
        assertEquals(5, source.read(got, 8192));
        assertEquals("hello", got.readUtf8());
        assertEquals(6, codec.state);
        assertEquals(-1, source.read(got, 8192));
        assertEquals(" world", in.readUtf8());

        // Zero-length body: complete at once; outside state 5 completing is refused.
        codec.state = 5;
        // A zero length completes in the constructor, so the very first read already returns -1.
        assertEquals(-1, new FixedLengthSource(codec, 0).read(got, 1));
        assertEquals(6, codec.state);
        codec.state = 4;
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new FixedLengthSource(codec, 0));
        assertEquals("state: 4", e.getMessage());
    }

    @Test
    public void fixedLengthSourceCutShortIsUnexpectedEnd() throws IOException {
        in.writeUtf8("abc");
        codec.state = 5;
        FixedLengthSource source = new FixedLengthSource(codec, 10);
        Buffer got = new Buffer();
        // The 3 available bytes come back without error; only the next read, with 7 still owed,
        // fails.
        assertEquals(3, source.read(got, 8192));
        assertEquals(5, codec.state);
        ProtocolException e = assertThrows(ProtocolException.class, () -> source.read(got, 8192));
        assertEquals("unexpected end of stream", e.getMessage());
        assertTrue(codec.httpConnection.noNewExchanges);
        assertEquals(6, codec.state);
    }

    @Test
    public void unknownLengthSourceEndsAtEndOfStream() throws IOException {
        in.writeUtf8("abc");
        codec.state = 5;
        UnknownLengthSource source = new UnknownLengthSource(codec);
        Buffer got = new Buffer();
        assertEquals(3, source.read(got, 8192));
        assertEquals(5, codec.state);
        assertEquals(-1, source.read(got, 8192));
        assertEquals(6, codec.state);
        in.writeUtf8("more");
        // Once it has ended, the source gives -1 even when more bytes arrive.
        assertEquals(-1, source.read(got, 8192));
        assertEquals("abc", got.readUtf8());
    }
}
