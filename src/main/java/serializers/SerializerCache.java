package serializers;

import java.util.ArrayList;

import kotlin.reflect.KClass;

/**
 * Serializers of parameterized classes, cached per class and type arguments. The answer is the
 * serializer (null when there is none) or the kotlin.Result.Failure its factory threw.
 */
public interface SerializerCache {
    Object getOrCreateSerializer(KClass kClass, ArrayList types);
}
