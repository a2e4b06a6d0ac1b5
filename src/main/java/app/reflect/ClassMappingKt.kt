package app.reflect

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * Boxed Java class for a primitive KClass; any other class is returned unchanged.
 */
val KClass<*>.javaObjectType: Class<*>
    get() = javaObjectTypeOf(this)

private fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
        // Throws ClassCastException for any KClass that is not a ClassReference.
        val jClass = (kClass as ClassReference).jClass
        if (!jClass.isPrimitive) return jClass
        // Map a primitive class to its boxed counterpart by its name
        return when (jClass.name) {
            "boolean" -> java.lang.Boolean::class.java
            "char" -> java.lang.Character::class.java
            "byte" -> java.lang.Byte::class.java
            "short" -> java.lang.Short::class.java
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "float" -> java.lang.Float::class.java
            "double" -> java.lang.Double::class.java
            "void" -> Void::class.java
            else -> jClass
        }
    }
