/*
 * Forwards each ValidationError to ErrorCollector.DefaultImpls.EMPTY$lambda$0 and does nothing
 * else.
 */
package io.github.jalvilio.json.schema;

public final class a_2 implements ErrorCollector {
    @Override
    public final void onError(ValidationError error) {
        ErrorCollector.DefaultImpls.EMPTY$lambda$0(error);
    }
}
