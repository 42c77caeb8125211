/*
 * Lazily caches the TypeDescriptor that its provider builds.
 */
package app.actions;

/**
 * A descriptor asked of its provider once, on first use.
 */
public final class DeferredDescriptor {
    private final DescriptorProvider provider;
    private TypeDescriptor descriptor;

    public DeferredDescriptor(DescriptorProvider provider) {
        this.provider = provider;
    }

    public TypeDescriptor get() {
        // A provider that returns null is asked again on the next get, because null means not
        // loaded yet.
        if (descriptor == null) {
            descriptor = provider.get();
        }
        return descriptor;
    }
}
