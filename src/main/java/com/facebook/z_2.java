package com.facebook;

/** GraphRequestAsyncTask under its obfuscated name: runs a request batch off the main thread. */
public class z_2 extends GraphRequestAsyncTask {
    public z_2(GraphRequestBatch requests) {
        super(requests);
    }
}
