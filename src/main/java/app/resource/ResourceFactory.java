package app.resource;

import defaults.DefaultHandler;

import sizing.SizeReader;

import app.valvabex.AdLoader2;

public abstract class ResourceFactory {

    public static final DefaultHandler cache = new DefaultHandler(24);

    /**
     * Every loader shares the one static cache; inventoryId only feeds the SizeReader.
     */
    public static AdLoader2 createLimited(int inventoryId, ValueSupplier provider) {
        SizeReader sizeReader = new SizeReader(inventoryId);
        return new AdLoader2(false, sizeReader, provider, cache);
    }
}
