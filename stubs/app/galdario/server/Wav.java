// Stand-in backend (the app's *.example services, served on this machine): speech audio for TTS and earbud clips, a 24 kHz mono 16-bit WAV whose length follows the text (a tone per word, a pause between words).
package app.galdario.server;

import java.io.ByteArrayOutputStream;

final class Wav {
    static final int RATE = 24_000;

    private Wav() {
    }

    /** Seconds of speech for the text: 60 ms a character, between half a second and 30 seconds. */
    static double seconds(String text) {
        return Math.max(0.5, Math.min(30.0, text.trim().length() * 0.06));
    }

    static byte[] speak(String text) {
        String[] words = text.trim().split("\\s+");
        int total = (int) Math.round(seconds(text) * RATE);
        int letters = 0;
        for (String word : words) {
            letters += word.length() + 1;
        }
        short[] pcm = new short[total];
        int pos = 0;
        for (int w = 0; w < words.length && pos < total; w++) {
            int span = (int) ((long) total * (words[w].length() + 1) / Math.max(1, letters));
            int voiced = span * 4 / 5;
            double freq = 160 + 15 * (Math.abs(words[w].hashCode()) % 8);
            for (int i = 0; i < span && pos < total; i++, pos++) {
                if (i < voiced) {
                    double envelope = Math.sin(Math.PI * i / voiced);
                    pcm[pos] = (short) (8000 * envelope * Math.sin(2 * Math.PI * freq * i / RATE));
                }
            }
        }
        return wav(pcm);
    }

    static byte[] wav(short[] pcm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + pcm.length * 2);
        int dataBytes = pcm.length * 2;
        writeAscii(out, "RIFF");
        writeInt(out, 36 + dataBytes);
        writeAscii(out, "WAVE");
        writeAscii(out, "fmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, RATE);
        writeInt(out, RATE * 2);
        writeShort(out, 2);
        writeShort(out, 16);
        writeAscii(out, "data");
        writeInt(out, dataBytes);
        for (short s : pcm) {
            writeShort(out, s);
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        for (int i = 0; i < s.length(); i++) {
            out.write(s.charAt(i));
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
    }
}
