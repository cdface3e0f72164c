// Stands in for the school's API server: placeholder audio, picture and video files, and the picture-code image.
package com.calvedex.gotoschoolstu.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.imageio.ImageIO;

final class Media {

    /** 5x7 dot patterns of the digits 0-9, one row of five bits per string. */
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private Media() {
    }

    /** A placeholder for the file name: a short tone for .wav, a solid w x h picture for .png/.jpg, a few bytes otherwise. */
    static byte[] make(String name, int w, int h) {
        String ext = ext(name);
        int hash = name.hashCode() & 0x7fffffff;
        if (ext.equals("wav")) {
            return wav(330 + hash % 400);
        }
        if (ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg")) {
            int rgb = 0x808080 | (hash & 0x7f7f7f);
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            return png(img);
        }
        return ("placeholder " + name + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** 0.6 s of a sine tone, 8 kHz 16-bit mono PCM in a WAV container. */
    static byte[] wav(double freq) {
        int rate = 8000;
        int samples = rate * 6 / 10;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples * 2, 4);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16, 4);
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, rate, 4);
        writeInt(out, rate * 2, 4);
        writeInt(out, 2, 2);
        writeInt(out, 16, 2);
        writeAscii(out, "data");
        writeInt(out, samples * 2, 4);
        for (int i = 0; i < samples; i++) {
            writeInt(out, (int) (Math.sin(2 * Math.PI * freq * i / rate) * 8000), 2);
        }
        return out.toByteArray();
    }

    /** The digits drawn dark on a light background, for the picture code the app shows before an SMS. */
    static byte[] codeImage(String digits) {
        int scale = 4;
        int w = digits.length() * 6 * scale + 2 * scale;
        int h = 9 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, (x * 7 + y * 13) % 23 == 0 ? 0xb0b0b0 : 0xf2f2e8);
            }
        }
        for (int d = 0; d < digits.length(); d++) {
            String dots = DIGITS[digits.charAt(d) - '0'];
            for (int i = 0; i < 35; i++) {
                if (dots.charAt(i) != '1') {
                    continue;
                }
                int x0 = scale + (d * 6 + i % 5) * scale;
                int y0 = scale + (i / 5) * scale;
                for (int y = 0; y < scale; y++) {
                    for (int x = 0; x < scale; x++) {
                        img.setRGB(x0 + x, y0 + y, 0x203060);
                    }
                }
            }
        }
        return png(img);
    }

    static String type(String name) {
        switch (ext(name)) {
            case "wav": return "audio/wav";
            case "mp3": return "audio/mpeg";
            case "png": return "image/png";
            case "jpg":
            case "jpeg": return "image/jpeg";
            case "mp4": return "video/mp4";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    static String ext(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }

    private static void writeInt(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((v >> (8 * i)) & 0xff);
        }
    }
}
