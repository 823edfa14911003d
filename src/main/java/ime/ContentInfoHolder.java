package ime;

import app.chat.LifeDataStore;

/**
 * Wrapper passed to the delegate; never built from null content.
 */
public final class ContentInfoHolder {
    public final LifeDataStore content;

    public ContentInfoHolder(final LifeDataStore data) {
        this.content = data;
    }
}
