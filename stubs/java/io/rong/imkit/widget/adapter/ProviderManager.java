// Stand-in for RongCloud IMKit (io.rong.imkit.widget.adapter.ProviderManager): the ordered list of
// item providers; an item is shown by the first that takes it, else by the fallback.
package io.rong.imkit.widget.adapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new CopyOnWriteArrayList<>();
    private IViewProvider<T> fallback;

    public ProviderManager() {
    }

    public ProviderManager(List<? extends IViewProvider<T>> initial) {
        providers.addAll(initial);
    }

    public void setFallback(IViewProvider<T> provider) { fallback = provider; }

    public void addProvider(IViewProvider<T> provider) { providers.add(provider); }

    public void addProvider(int index, IViewProvider<T> provider) { providers.add(index, provider); }

    /** Puts provider where the first provider of class oldClass (or a subclass) was, else at the end. */
    public void replaceProvider(Class<?> oldClass, IViewProvider<T> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (oldClass.isInstance(providers.get(i))) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(provider);
    }

    public void removeProvider(Class<?> type) {
        for (IViewProvider<T> p : providers) if (p.getClass() == type) providers.remove(p);
    }

    public List<IViewProvider<T>> getProviders() { return providers; }

    public IViewProvider<T> getProvider(T item) {
        for (IViewProvider<T> p : providers) if (p.isItemViewType(item)) return p;
        return fallback;
    }

    /** A view type: the provider's position, or -1 for the fallback. */
    public int getProviderIndex(T item) {
        for (int i = 0; i < providers.size(); i++) if (providers.get(i).isItemViewType(item)) return i;
        return -1;
    }

    public IViewProvider<T> getProvider(int index) {
        return index >= 0 && index < providers.size() ? providers.get(index) : fallback;
    }
}
