package app.reflect

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Information about a type: both a reflective representation (represented by [KType])
 * and the corresponding Java equivalent (represented by [java.lang.reflect.Type]).
 */
public class TypeInfo(
    /**
     * Java equivalent of the Kotlin type that is represented by this [TypeInfo].
     */
    public val reifiedType: Type,

    /**
     * Class type, equivalent to [kotlinType] without type arguments
     */
    public val type: KClass<*>,

    /**
     * Full Kotlin type, including type arguments.
     */
    public val kotlinType: KType?
) {
    /**
     * All three fields must match, including a nullable kotlinType where null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        if (type != other.type) return false

        if (reifiedType != other.reifiedType) return false

        if (kotlinType != other.kotlinType) return false

        return true
    }

    /**
     * This hashes the same fields equals compares, so equal instances hash equally. A null
     * kotlinType contributes 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + reifiedType.hashCode()
        result = 31 * result + (kotlinType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypeInfo(type=$type, reifiedType=$reifiedType, kotlinType=$kotlinType)"
    }
}
