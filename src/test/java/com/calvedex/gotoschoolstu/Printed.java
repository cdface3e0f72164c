package com.calvedex.gotoschoolstu;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the test prints while it runs, kept beside the console, so that a code the server stand-in
 * prints (SMS, picture code) is read where a tester reads it.
 */
final class Printed extends ExternalResource {

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Override
    protected void before() throws Throwable {
        stdout = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                printed.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                stdout.write(b, off, len);
                printed.write(b, off, len);
            }
        }, true, "UTF-8"));
    }

    @Override
    protected void after() {
        System.setOut(stdout);
    }

    void reset() {
        printed.reset();
    }

    /** The digits printed last after the prefix, or null. */
    String last(String prefix) {
        Matcher m = Pattern.compile(Pattern.quote(prefix) + "(\\d+)")
                .matcher(new String(printed.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }
}
