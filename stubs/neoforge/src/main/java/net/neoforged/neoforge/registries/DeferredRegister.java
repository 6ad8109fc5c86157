// Stand-in for NeoForge's DeferredRegister: entries enter the registry when the mod bus's RegisterEvent is posted.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;

public final class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final Map<Identifier, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
        // A repeated name silently replaces the earlier factory here, whereas NeoForge's
        // DeferredRegister throws on a duplicate registration.
        entries.put(id, factory);
        return () -> (I) registry.getOptional(id).orElseThrow(() -> new IllegalStateException("Registry entry not present: " + id));
    }

    public void register(IEventBus modBus) {
        modBus.addListener(RegisterEvent.class, event -> entries.forEach((id, factory) -> registry.register(id, factory.get())));
    }
}
