/*
 * Holds two LambdaHolder singletons built at class load, wrapping ComposeContentLambda kinds 0 and
 * 1 for reuse.
 */
package app.chat;

import compose.LambdaHolder;

public abstract class ChatComposables {

    public static final LambdaHolder bannerLambda = new LambdaHolder(-1756138159,
            new ComposeContentLambda(0), false);

    public static final LambdaHolder footerLambda = new LambdaHolder(1478493868,
            new ComposeContentLambda(1), false);

}
