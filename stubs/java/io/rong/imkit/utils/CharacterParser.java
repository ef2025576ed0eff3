// Stand-in for RongCloud IMKit (io.rong.imkit.utils.CharacterParser): spells Chinese text in pinyin
// (lower case, no tones; with pinyin4j), other characters as they are.
package io.rong.imkit.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class CharacterParser {
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParser getInstance() { return new CharacterParser(); }

    /** The pinyin of one character, or the character itself. */
    public String convert(char c) {
        try {
            String[] spellings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            if (spellings != null && spellings.length > 0) return spellings[0];
        } catch (Exception e) {
            // not a Chinese character
        }
        return String.valueOf(c);
    }

    public String getSelling(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) sb.append(convert(c));
        return sb.toString();
    }
}
