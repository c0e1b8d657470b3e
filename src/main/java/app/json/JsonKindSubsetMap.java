package app.json;

public abstract class JsonKindSubsetMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[EncodingMode.values().length];
        try {
            is[EncodingMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EncodingMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EncodingMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
