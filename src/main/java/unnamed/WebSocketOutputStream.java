package unnamed;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

/**
 * Writes masked WebSocket frames to the underlying stream.
 */
public final class WebSocketOutputStream extends BufferedOutputStream {
	public
	WebSocketOutputStream(OutputStream stream) {
		super(stream);
	}

	/**
	 * Bytes are only buffered here; the caller must flush to send the frame.
	 */
	public final
	void writeFrame(WebSocketFrame f) {
		try {
			boolean finBit = f.fin;
			boolean rsv1Bit = f.rsv1;
			boolean rsv2Bit = f.rsv2;
			boolean rsv3Bit = f.rsv3;
			// FIN and RSV1 to RSV3 fill the top four bits and the opcode fills the low four; a
			// final frame with opcode 1 gives 0x81.
			int first = (finBit ? 0b10000000 : 0) | (rsv1Bit ? 0b01000000 : 0) | (rsv2Bit ? 0b00100000 : 0) | (rsv3Bit ? 0b00010000 : 0) | f.opcode & 0xF;
			//Payloadlaenge
			byte[] bytes;//Pseudo uint16; Werte zwischen 0-65535; Java Datentypen sind alle signed-int Bedeutet Werte 128-255 wuerden als -127 -> -1 interpretiert
			int length = f.payload == null ? 0 : f.payload.length;
			// Lengths up to 125 fit in the second byte, with the mask bit 0x80 set; a length of 10
			// gives 0x8A.
			if (length <= 125) {
				bytes = new byte[0];
				length |= 0b10000000;
			} else if (length <= 65535) {
				bytes = new byte[2];
				bytes[1] = (byte) (length & 0xFF);// (0b00000000_00000000_00000000_11111111 & l)erhalte hinteres Byte
				length >>= 8; //Erhalte vorderes Byte
				bytes[0] = (byte) (length & 0xFF);
				// 254 is 126 with the mask bit set, which announces a 16-bit length. A length of
				// 300 is written as 0xFE 0x01 0x2C.
				length = 254;
			} else {
				bytes = new byte[8];
				// This writes big-endian, and the unsigned shift leaves the upper four bytes zero
				// for int lengths.
				for (int i = bytes.length - 1; i >= 0; i--) {
					bytes[i] = (byte) (length & 0xFF);
					length >>>= 8;
				}
				// 255 is 127 with the mask bit set, which announces a 64-bit length.
				length = 255;
			}
			final byte[] mask = new byte[4];
			// Each frame gets a fresh random mask, which the payload XOR below depends on.
			SharedRandom.INSTANCE.nextBytes(mask);
			write(first);
			write(length);
			write(bytes);
			write(mask);//Masklaenge muss immer vier Bytes sein
			if (f.payload != null) {
				byte[] b = new byte[f.payload.length];
				for (int i = 0; i < f.payload.length; i++) {
					b[i] = (byte) ((f.payload[i] ^ mask[i % 4]) & 0xFF);//XOR mit der Maske; Jedes byte muss von 0-255 liegen; Masking Key in Zyklen nutzen
				}
				write(b);
			}
		} catch (Exception e) {
			// This rethrows the original exception unwrapped, so callers can receive an undeclared
			// IOException.
			sneakyThrow(e);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable>
	void sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
