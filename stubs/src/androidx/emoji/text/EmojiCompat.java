// Stand-in for androidx.emoji (not served here): the platform draws emoji itself, so process() hands the text back.
package androidx.emoji.text;

public class EmojiCompat {

    private static final EmojiCompat INSTANCE = new EmojiCompat();

    private EmojiCompat() {
    }

    public static EmojiCompat get() {
        return INSTANCE;
    }

    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }
}
