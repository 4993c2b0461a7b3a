// Stand-in for the loader's event bus: hands on to a net.neoforged:bus bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;

public final class IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    public <T extends Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }

    public void register(Class<?> type) {
        for (Method method : type.getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null) continue;
            // Cancelled events never reach these listeners, because this SubscribeEvent has no
            // receiveCanceled option.
            bus.addListener(net.neoforged.bus.api.EventPriority.valueOf(subscribe.priority().name()), false,
                    method.getParameterTypes()[0].asSubclass(Event.class), event -> {
                        try {
                            method.invoke(null, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
        }
    }

    /**
     * Returns the event; the loader's post returns whether it was cancelled.
     */
    public <T extends Event> T post(T event) { return bus.post(event); }
}
