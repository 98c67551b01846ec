/*
 * Normalises digits in a string so that text typed with Arabic-Indic or Persian numerals can be
 * read as ASCII numbers.
 */
package com.teltatro.qulob.Utils;

public class NumberHandler {

    /**
     * Replaces Arabic-Indic and Persian digits with ASCII ones; other characters stay.
     */
    public static String arabicToDecimal(String number) {
        char[] chars = number.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            // Each digit keeps its offset in its block, e.g. U+0663 minus U+0660 is 3, giving '3';
            // U+06F5 gives '5'. A null input throws at toCharArray.
            if (ch >= '\u0660' && ch <= '\u0669')
                chars[i] = (char) (ch - '\u0660' + '0');
            else if (ch >= '\u06F0' && ch <= '\u06F9')
                chars[i] = (char) (ch - '\u06F0' + '0');
        }
        return new String(chars);
    }
}
