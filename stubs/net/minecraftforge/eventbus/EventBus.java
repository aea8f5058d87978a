// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listeners run in registration order with no priorities, and post stops at the first
 * cancellation, whereas Forge sorts listeners by priority and still calls those that ask to
 * receive canceled events.
 */
public class EventBus implements IEventBus
{
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target)
    {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method method : cls.getMethods())
        {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
            {
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                {
                    throw new IllegalArgumentException("@SubscribeEvent method must take one Event: " + method);
                }
                listeners.add(new Listener(params[0], genericFilter(method.getGenericParameterTypes()[0]), invoker(method, isClass ? null : target)));
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer)
    {
        // Forge resolves the lambda's event type when it is added; here the type stays null and
        // Listener.handle finds it by calling the consumer.
        listeners.add(new Listener(null, null, (Consumer<Event>) consumer));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer)
    {
        listeners.add(new Listener(eventType, null, (Consumer<Event>) consumer));
    }

    @Override
    public boolean post(Event event)
    {
        for (Listener listener : listeners)
        {
            if (event.isCanceled())
            {
                break;
            }
            listener.handle(event);
        }
        return event.isCanceled();
    }

    private static Class<?> genericFilter(Type param)
    {
        if (param instanceof ParameterizedType && GenericEvent.class.isAssignableFrom((Class<?>) ((ParameterizedType) param).getRawType()))
        {
            Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType)
            {
                arg = ((ParameterizedType) arg).getRawType();
            }
            return arg instanceof Class ? (Class<?>) arg : null;
        }
        return null;
    }

    private static Consumer<Event> invoker(Method method, Object target)
    {
        method.setAccessible(true);
        return event ->
        {
            try
            {
                method.invoke(target, event);
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
            catch (InvocationTargetException e)
            {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException)
                {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error)
                {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        };
    }

    private static final class Listener
    {
        private final Class<?> type;
        private final Class<?> filter;
        private final Consumer<Event> consumer;
        private final Map<Class<?>, Boolean> accepts = new ConcurrentHashMap<>();

        Listener(Class<?> type, Class<?> filter, Consumer<Event> consumer)
        {
            this.type = type;
            this.filter = filter;
            this.consumer = consumer;
        }

        void handle(Event event)
        {
            if (filter != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != filter))
            {
                return;
            }
            if (type != null)
            {
                if (type.isInstance(event))
                {
                    consumer.accept(event);
                }
                return;
            }
            Boolean known = accepts.get(event.getClass());
            if (known == null)
            {
                // A lambda listener's event type is unknown: its own cast rejects events of other types.
                try
                {
                    consumer.accept(event);
                    accepts.put(event.getClass(), true);
                }
                catch (ClassCastException e)
                {
                    // Whether a listener rejects an event is judged from the text of the JVM's
                    // ClassCastException message, and the verdict is cached for each event class.
                    boolean rejected = String.valueOf(e.getMessage()).contains(event.getClass().getName() + " cannot be cast");
                    accepts.put(event.getClass(), !rejected);
                    if (!rejected)
                    {
                        throw e;
                    }
                }
            }
            else if (known)
            {
                consumer.accept(event);
            }
        }
    }
}
