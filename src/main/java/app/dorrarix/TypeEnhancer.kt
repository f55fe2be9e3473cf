/*
 * Holds several unrelated jobs behind one class, each of which reads the shared `context` field
 * through a cast chosen by the constructor that built the instance. The static helpers style a
 * view's elevation and a separator's color and orientation. `balance` merges byte-string pieces on
 * a `Stack` context. The type-enhancement chain runs `enhanceMembers` → `enhanceOverriddenType` →
 * `mergeEnhancedTypes` → `enhanceFlexibleType`, which recurses through `enhanceTypeArgument` with
 * an index that walks the flattened type tree in preorder. `addHandler` and `dispatchEvent` keep
 * per-key handler lists in a `HandlerMap` context, so calling a method on an instance whose
 * context has another type throws `ClassCastException`.
 */
package app.dorrarix

import android.view.View
import annotations.Annotated
import annotations.AnnotatedImpl
import annotations.Annotations
import annotations.AnnotationsList
import annotations.EmptyAnnotations
import builtins.BuiltIns
import bytes.ByteString
import bytes.RopeByteString
import checker.ClassicTypeSystemContext
import checker.TypeCheckerImpl
import com.android.billingclient.api.w_2
import concurrent.HandlerMap
import conversions.TypeConversions
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.ClassifierDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor
import descriptors.TypeParameterDescriptor
import descriptors.ValueParameterDescriptor
import dispatch.DispatchOwner
import dispatch.SuspendingDispatcher
import enhancement.EnhancedAnnotations
import enhancement.EnhancementCandidate
import enhancement.MutabilityQualifier
import enhancement.NotNullTypeVariable
import enhancement.NullabilityQualifier
import enhancement.PredefinedEnhancements
import enhancement.PredefinedFunctionInfo
import enhancement.QualifiersByIndex
import enhancement.ReceiverTypeSelector
import enhancement.ReturnTypeSelector
import enhancement.TypeAndDefaults
import enhancement.TypeEnhancementInfo
import enhancement.TypeQualifiers
import events.EventKey
import events.HandlerNode
import expression.ExpressionResolver
import flexibility.FlexibleTypes
import functions.CapturedLambda
import impl.ValueParameterImpl
import impl.VariableImpl
import javadescriptors.JavaCallableMember
import javadescriptors.JavaMethodDescriptor
import javadescriptors.JavaPropertyDescriptor
import keys.MemberKeys
import lazyjava.LazyJavaAnnotation
import lazyjava.LazyJavaClass
import linked.LinkedHead
import linked.LinkedNode
import load.ApplicabilityType
import load.DefaultQualifiers
import load.JvmAnnotationNames
import load.KnownAnnotations
import load.MarkerInfo
import load.ReportLevel
import load.ReportLevels
import model.Border
import model.DelimiterOrientation
import model.DelimiterStyle
import names.FqName
import naming.DescriptorNames
import platform.ClassMapper
import platform.ClassMapping
import projection.Projections
import raw.RawTypeImpl
import resolution.ResolutionUtils
import resolver.DefaultResolverSettings
import resolver.JavaResolverComponents
import signature.SignatureParts
import store.StoreHandle
import structure.JavaAnnotation
import support.EnhancementResult
import support.Providers
import types.FlexibleType
import types.KotlinType
import types.KotlinTypeFactory
import types.RawType
import types.SimpleType
import types.TypeUtils
import types.UnwrappedType
import util.Extensions
import values.ValueSource
import widget.BorderView
import widget.SeparatorView

import java.util.Arrays
import java.util.Stack
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Every constructor sets both fields once, and no shown method reassigns them. Methods cast
 * `context` with `as`, so each method works only on instances built by a matching constructor.
 */
class TypeEnhancer : SuspendingDispatcher {
    /**
     * Set to 12 by the no-argument constructor, to the given value by the Int and View
     * constructors, to 14 through the `Any?` constructor, and to 0, 1, 2, 6, 10 or 13 by the typed
     * constructors.
     */
    @JvmField
    var kind: Int

    /**
     * Holds a `Stack` for `balance`, a `HandlerMap` for the event methods and another
     * `TypeEnhancer` for `mergeEnhancedTypes`. The remaining constructors store other objects
     * here.
     */
    @JvmField
    val context: Any

    constructor() {
        // Stores the `DefaultResolverSettings` object itself as the context, with kind 12.
        val settings = DefaultResolverSettings
        this.kind = 12
        context = settings
    }

    companion object {
        @JvmStatic
        fun applyElevation(view: View, resolver: ExpressionResolver, border: Border?) {
            // A `BorderView` applies the border itself, and the fallback below is skipped for it.
            if (view is BorderView) {
                view.applyBorder(view, resolver, border)
                return
            }
            // The resource elevation is used only when all four conditions hold: a border exists,
            // it is not constantly empty, `hasShadow` evaluates to true, and no explicit `shadow`
            // object is set. In every other case, including a border that carries its own shadow,
            // elevation is reset to 0.
            view.elevation = if (border != null && !Extensions.isConstantlyEmpty(border) &&
                (border.hasShadow.evaluate(resolver) as Boolean) && border.shadow == null
            ) view.resources.getDimension(2131166089) else 0.0f
        }

        @JvmStatic
        fun applyDelimiterStyle(view: SeparatorView, style: DelimiterStyle?, resolver: ExpressionResolver) {
            // With no style the separator falls back to a fixed color and horizontal orientation,
            // so a reused view never keeps an earlier style.
            if (style == null) {
                view.setDividerColor(335544320)
                view.setHorizontal(true)
            } else {
                view.setDividerColor((style.color.evaluate(resolver) as Number).toInt())
                // Only `HORIZONTAL` gives `true`; any other orientation value makes the separator
                // vertical.
                view.setHorizontal(style.orientation.evaluate(resolver) as DelimiterOrientation == DelimiterOrientation.HORIZONTAL)
            }
        }
    }

    // Pushes a byte string onto the stack, merging smaller pieces so the rope stays balanced.
    fun balance(byteString: ByteString) {
        // A balanced piece is placed on the stack as one unit. An unbalanced piece must be a rope
        // and is split recursively, left before right, so leaves reach the stack in their original
        // order.
        if (byteString.isBalanced()) {
            val size = byteString.size()
            val depths = RopeByteString.minLengthByDepth
            // `binarySearch` returns the match index or `-(insertion point) - 1`, and the fix-up
            // turns a miss into the index of the largest entry not above `size`. Example: a size
            // between `depths[3]` and `depths[4]` gives `-5`, and `-(-5 + 1) - 1 = 3`.
            var index = Arrays.binarySearch(depths, size)
            if (index < 0) {
                index = -(index + 1) - 1
            }
            // This is the minimum length one depth above the new piece. If the stack top is
            // shorter than that, pushing would unbalance the rope, so smaller pieces are merged
            // first. `index + 1` must stay inside the table.
            val nextLength = depths[index + 1]
            val stack = context as Stack<ByteString>
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                val limit = depths[index]
                // Pops every piece shorter than `depths[index]`. Each popped piece becomes the
                // left child because it was pushed earlier, which keeps the byte order.
                var merged: ByteString = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < limit) {
                    val left = stack.pop()
                    merged = RopeByteString(left, merged)
                }
                // The merged prefix goes on the left of the incoming piece, since it precedes it
                // in the sequence.
                var rope = RopeByteString(merged, byteString)
                while (!stack.isEmpty()) {
                    val lengths = RopeByteString.minLengthByDepth
                    var depth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (depth < 0) {
                        depth = -(depth + 1) - 1
                    }
                    // The rope is compared against the minimum length of the depth after its own.
                    // The loop stops once the stack top is at least that long; otherwise the top
                    // is absorbed on the left and the rope's length is re-measured.
                    depth++
                    val minLength = lengths[depth]
                    if (stack.peek().size() >= minLength) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeByteString(left, rope)
                }
                stack.push(rope)
                return
            }
            // Reached when the stack is empty or its top is already long enough.
            stack.push(byteString)
        } else {
            if (byteString !is RopeByteString) {
                // Any unbalanced piece that is not a `RopeByteString` cannot be split, so it is
                // rejected with its class name in the message.
                val name = byteString.javaClass.toString()
                throw IllegalArgumentException("Has a new type of ByteString been created? Found $name")
            }
            balance(byteString.left)
            balance(byteString.right)
        }
    }

    /**
     * Selects one type slot through `collector` (receiver, return or a parameter) from the member
     * and from each member it overrides, then hands all of them to `mergeEnhancedTypes`. The
     * result is `null` when the rebuild changes nothing.
     */
    fun enhanceOverriddenType(
        descriptor: CallableMemberDescriptor,
        typeContainer: Annotated?,
        isCovariant: Boolean,
        containerContext: androidx.fragment.app.f_2,
        applicability: ApplicabilityType,
        enhancementInfo: TypeEnhancementInfo?,
        ignoreNullability: Boolean,
        collector: Function1<CallableMemberDescriptor, *>
    ): KotlinType? {
        val parts = SignatureParts(typeContainer, isCovariant, containerContext, applicability, false)
        val type = collector.invoke(descriptor) as KotlinType
        val overriddenDescriptors = descriptor.overriddenDescriptors
        // Types are taken in the order of `overriddenDescriptors`. With no overridden members the
        // list is empty and only the member's own qualifiers count.
        val overriddenTypes = overriddenDescriptors.map { collector.invoke(it) as KotlinType }
        return mergeEnhancedTypes(parts, type, overriddenTypes, enhancementInfo, ignoreNullability)
    }

    fun mergeEnhancedTypes(
        parts: SignatureParts,
        type: KotlinType,
        overriddenTypes: List<*>,
        enhancementInfo: TypeEnhancementInfo?,
        ignoreNullability: Boolean
    ): KotlinType? {
        // The final rebuild runs on the instance held in `context`, so this method needs an
        // instance built by the `TypeEnhancer` constructor.
        val typeEnhancer = context as TypeEnhancer
        // `flatten` lists one `TypeAndDefaults` per node of the type tree in preorder, starting
        // with the head at index 0. Overridden types are flattened the same way, so equal indices
        // compare the same position.
        val ownComponents = parts.flatten(type)
        val overriddenComponents = overriddenTypes.map { parts.flatten(it as KotlinType) }
        val isCovariant = parts.isCovariant
        val containerContext = parts.containerContext
        // A covariant position whose overridden types all match keeps the whole tree; otherwise only the head is enhanced.
        val treeSize = if (isCovariant && overriddenTypes.any {
                val typeChecker = ((containerContext as androidx.fragment.app.f_2).n as JavaResolverComponents).kotlinTypeChecker
                !(typeChecker as TypeCheckerImpl).equalTypes(type, it as KotlinType)
            }
        ) 1 else ownComponents.size
        // For each tree index, the qualifiers are computed in three steps: the member's own
        // annotations and defaults, then those of the overridden types at the same index, then a
        // combination of both.
        val qualifiers = Array(treeSize) { index ->
            val component = ownComponents[index] as TypeAndDefaults
            val componentType = component.type
            val nullable = NullabilityQualifier.NULLABLE
            val notNull = NullabilityQualifier.NOT_NULL
            val typeSystem = ClassicTypeSystemContext
            val mutable = MutabilityQualifier.MUTABLE
            val readOnly = MutabilityQualifier.READ_ONLY
            val forceFlexibility = NullabilityQualifier.FORCE_FLEXIBILITY
            val typeParameter = component.typeParameter
            val own: TypeQualifiers = run own@{
                // A component with no type but a type parameter is a star projection. When the
                // parameter's variance maps to kind 1, it gets no qualifiers at all.
                if (componentType == null && typeParameter != null) {
                    if (typeParameter !is TypeParameterDescriptor) {
                        throw IllegalArgumentException(
                            "ClassicTypeSystemContext couldn't handle: $typeParameter, ${typeParameter::class}"
                        )
                    }
                    val variance = typeParameter.variance
                    if (TypeConversions.varianceKind(variance) == 1) {
                        return@own TypeQualifiers.NONE
                    }
                }
                // Only the head has no type parameter, because every other component is an
                // argument of some parameter.
                val isHeadTypeConstructor = typeParameter == null
                val emptyAnnotations: Iterable<Any?> = emptyList()
                var annotations: Iterable<Any?> =
                    if (componentType != null) (componentType as KotlinType).annotations else emptyAnnotations
                val typeConstructor = if (componentType != null) w_2.I1(typeSystem, componentType) else null
                val typeParameterForType = if (typeConstructor != null) w_2.n0(typeConstructor) else null
                val isTypeParameterBounds = parts.applicability == ApplicabilityType.TYPE_PARAMETER_BOUNDS
                // The head also takes the container's annotations (for example, those of the
                // parameter or method), placed ahead of the type's own annotations.
                if (isHeadTypeConstructor) {
                    val typeContainer = parts.typeContainer
                    val containerAnnotations: Iterable<Any?> = typeContainer?.annotations ?: emptyAnnotations
                    annotations = containerAnnotations + annotations
                }
                val components = (containerContext as androidx.fragment.app.f_2).n as JavaResolverComponents
                val qualifierResolver = components.annotationTypeQualifierResolver
                var mutability: MutabilityQualifier? = null
                // Read-only and mutable annotation names decide mutability. Repeating the same
                // kind keeps it, while a conflict clears it and ends the scan.
                for (annotation in annotations) {
                    val fqName = qualifierResolver.fqNameOf(annotation)
                    val found = if (JvmAnnotationNames.READ_ONLY_ANNOTATIONS.contains(fqName)) {
                        readOnly
                    } else if (JvmAnnotationNames.MUTABLE_ANNOTATIONS.contains(fqName)) {
                        mutable
                    } else {
                        continue
                    }
                    if (mutability == null || mutability == found) {
                        mutability = found
                    } else {
                        // Conflicting mutability annotations cancel each other.
                        mutability = null
                        break
                    }
                }
                val forceWarning = CapturedLambda(parts, 14)
                var fromAnnotations: NullabilityWithMigrationAlias? = null
                for (annotation in annotations) {
                    // An annotation that is not a nullability annotation itself may still be a
                    // nickname for one. A nickname is resolved through its own report level, or
                    // the global JSR-305 level if it has none: `IGNORE` drops it, and `WARN` turns
                    // the qualifier into a warning-only one.
                    var qualifier = qualifierResolver.nullabilityQualifier(annotation, forceWarning.invoke(annotation) as Boolean)
                    if (qualifier == null) {
                        val nickname = qualifierResolver.resolveQualifierAnnotation(annotation)
                        if (nickname != null) {
                            val reportLevel = qualifierResolver.reportLevelOf(annotation)
                                ?: qualifierResolver.state.jsr305.globalLevel
                            if (reportLevel != ReportLevel.IGNORE) {
                                val resolved = qualifierResolver.nullabilityQualifier(nickname, forceWarning.invoke(nickname) as Boolean)
                                qualifier = resolved?.copy(isForWarningOnly = reportLevel == ReportLevel.WARN)
                            }
                        }
                    }
                    // Conflict rules: a null or equal qualifier is skipped, and a warning-only one
                    // never displaces a strict one. A strict one replaces a warning-only one. Two
                    // differing qualifiers of the same strictness clear the result and stop the
                    // scan.
                    if (fromAnnotations != null) {
                        if (qualifier == null || qualifier == fromAnnotations) {
                            continue
                        }
                        val currentForWarning = fromAnnotations.isForWarningOnly
                        val newForWarning = qualifier.isForWarningOnly
                        if (newForWarning && !currentForWarning) {
                            continue
                        }
                        if (newForWarning || !currentForWarning) {
                            fromAnnotations = null
                            break
                        }
                    }
                    fromAnnotations = qualifier
                }
                // An explicit annotation wins over every default. It is definitely-not-null only
                // when it says `NOT_NULL` on a type whose classifier is a type parameter.
                if (fromAnnotations != null) {
                    val qualifier = fromAnnotations.qualifier
                    return@own TypeQualifiers(
                        qualifier,
                        mutability,
                        qualifier == notNull && typeParameterForType != null,
                        fromAnnotations.isForWarningOnly
                    )
                }
                // Type arguments outside type-parameter bounds look up `TYPE_USE` defaults. The
                // head, and anything inside bounds, uses the position's own applicability.
                val applicability =
                    if (!isHeadTypeConstructor && !isTypeParameterBounds) ApplicabilityType.TYPE_USE else parts.applicability
                val defaults = component.defaultQualifiers
                val defaultQualifiers =
                    if (defaults != null) defaults.byApplicability.get(applicability) as DefaultQualifiers? else null
                val boundsNullability =
                    if (typeParameterForType != null) SignatureParts.boundsNullability(typeParameterForType) else null
                // Nullability taken from the type parameter's bounds is always rewritten to
                // `NOT_NULL`. Without bounds nullability, the applicable default is used, if any.
                var nullability = if (boundsNullability != null) {
                    boundsNullability.copy(qualifier = notNull)
                } else if (defaultQualifiers != null) {
                    defaultQualifiers.nullabilityQualifier
                } else {
                    null
                }
                val definitelyNotNull = boundsNullability?.qualifier == notNull ||
                    typeParameterForType != null && defaultQualifiers != null && defaultQualifiers.definitelyNotNull
                // Nullability from the declaring parameter's bounds is added next. A `NULLABLE`
                // one becomes `FORCE_FLEXIBILITY`, so the argument stays flexible instead of
                // becoming nullable.
                var fromParameter = if (typeParameter != null) SignatureParts.boundsNullability(typeParameter) else null
                if (fromParameter != null && fromParameter.qualifier == nullable) {
                    fromParameter = fromParameter.copy(qualifier = forceFlexibility)
                }
                // A strict parameter value replaces a warning-only current one, while a
                // warning-only parameter value never replaces a strict one. When both have the
                // same strictness, the one later in the enum order wins.
                if (fromParameter != null) {
                    if (nullability != null) {
                        val currentForWarning = nullability.isForWarningOnly
                        val parameterForWarning = fromParameter.isForWarningOnly
                        if (!parameterForWarning || currentForWarning) {
                            if (parameterForWarning || !currentForWarning) {
                                if (fromParameter.qualifier > nullability.qualifier) {
                                    nullability = fromParameter
                                }
                            } else {
                                nullability = fromParameter
                            }
                        }
                    } else {
                        nullability = fromParameter
                    }
                }
                TypeQualifiers(
                    nullability?.qualifier,
                    mutability,
                    definitelyNotNull,
                    nullability != null && nullability.isForWarningOnly
                )
            }
            // Overridden types whose tree has no node at this index, or whose node is a star
            // projection, add nothing here.
            val overriddenQualifiers = ArrayList<TypeQualifiers>()
            for (components in overriddenComponents) {
                val overriddenComponent = components.getOrNull(index) as TypeAndDefaults?
                val overriddenType = overriddenComponent?.type
                val qualifiersForOverridden = if (overriddenComponent != null && overriddenType != null) {
                    // If the overridden type has no nullability of its own, the nullability of its
                    // attached enhancement is used instead. That borrowed value is marked
                    // warning-only, because it differs from the type's own value.
                    val ownNullability = SignatureParts.nullabilityOf(overriddenType)
                    val effectiveNullability = if (ownNullability == null) {
                        val enhancement = Extensions.getEnhancement(overriddenType as KotlinType)
                        if (enhancement != null) SignatureParts.nullabilityOf(enhancement) else null
                    } else {
                        ownNullability
                    }
                    val lowerName = SignatureParts.fqNameOf(w_2.d1(typeSystem, overriddenType))
                    // A class name among the keys of `readOnlyToMutable` marks the overridden
                    // component `READ_ONLY`. Failing that, a key of `mutableToReadOnly` marks it
                    // `MUTABLE`; otherwise its mutability stays null.
                    val overriddenMutability = if (ClassMapping.readOnlyToMutable.containsKey(lowerName)) {
                        readOnly
                    } else {
                        val upperName = SignatureParts.fqNameOf(w_2.K1(typeSystem, overriddenType))
                        if (ClassMapping.mutableToReadOnly.containsKey(upperName)) mutable else null
                    }
                    val definitelyNotNull = w_2.M0(typeSystem, overriddenType) ||
                        (overriddenType as KotlinType).unwrap() is NotNullTypeVariable
                    TypeQualifiers(effectiveNullability, overriddenMutability, definitelyNotNull, effectiveNullability != ownNullability)
                } else {
                    null
                }
                if (qualifiersForOverridden != null) {
                    overriddenQualifiers.add(qualifiersForOverridden)
                }
            }
            // Only the head of a covariant (return) position lets `select` favor the member's own,
            // more specific qualifier.
            val isCovariantHead = index == 0 && parts.isCovariant
            val typeContainer = parts.typeContainer
            // For a vararg parameter the head is the array itself, and a `NULLABLE` result for it
            // is dropped further down.
            val isVarargHead = index == 0 && typeContainer is ValueParameterDescriptor &&
                (typeContainer as ValueParameterImpl).varargElementType != null
            // The first selection uses only strict qualifiers. An own `FORCE_FLEXIBILITY` bypasses
            // selection entirely.
            val strictNullabilities = overriddenQualifiers
                .mapNotNull { if (it.isNullabilityForWarning) null else it.nullability }
                .toSet()
            val ownForWarning = own.isNullabilityForWarning
            val ownNullability = own.nullability
            val ownStrict = if (ownForWarning) null else ownNullability
            val strictNullability = if (ownStrict == forceFlexibility) {
                forceFlexibility
            } else {
                Extensions.select(strictNullabilities, notNull, nullable, ownStrict, isCovariantHead) as NullabilityQualifier?
            }
            // If the strict pass gives nothing, selection is repeated with warning-only qualifiers
            // included.
            val combinedNullability = if (strictNullability == null) {
                val allNullabilities = overriddenQualifiers.mapNotNull { it.nullability }.toSet()
                if (ownNullability != forceFlexibility) {
                    Extensions.select(allNullabilities, notNull, nullable, ownNullability, isCovariantHead) as NullabilityQualifier?
                } else {
                    forceFlexibility
                }
            } else {
                strictNullability
            }
            val mutabilities = overriddenQualifiers.mapNotNull { it.mutability }
            val combinedMutability = Extensions.select(
                mutabilities.toSet(), mutable, readOnly, own.mutability, isCovariantHead
            ) as MutabilityQualifier?
            var resultNullability: NullabilityQualifier? = null
            // Nullability is dropped when the member asks to ignore it, or when the result is
            // `NULLABLE` on a vararg head.
            if (combinedNullability != null && !ignoreNullability && (!isVarargHead || combinedNullability != nullable)) {
                resultNullability = combinedNullability
            }
            // Definitely-not-null requires a final `NOT_NULL` plus that flag from the member
            // itself or from any overridden type.
            val definitelyNotNull = resultNullability == notNull &&
                (own.definitelyNotNull || overriddenQualifiers.any { it.definitelyNotNull })
            // The result is warning-only when it came from the second pass. For example, a null
            // strict result combined into `NOT_NULL` gives a warning-only `NOT_NULL`.
            val forWarning = resultNullability != null && strictNullability != combinedNullability
            TypeQualifiers(resultNullability, combinedMutability, definitelyNotNull, forWarning)
        }
        val indexedQualifiers = QualifiersByIndex(0, enhancementInfo, qualifiers)
        val isSuperTypesEnhancement = parts.isSuperTypesEnhancement
        // The rebuild starts at index 0, the head of the flattened tree. Its type is `null` when
        // no node changed.
        return typeEnhancer.enhanceFlexibleType(type.unwrap(), indexedQualifiers, 0, isSuperTypesEnhancement).type as KotlinType?
    }

    // position: 1 = lower bound of a flexible type, 2 = upper bound, 3 = inflexible type
    fun enhanceTypeArgument(
        type: SimpleType,
        qualifiers: QualifiersByIndex,
        index: Int,
        position: Int,
        isBoundOfRawType: Boolean,
        isSuperTypesEnhancement: Boolean
    ): androidx.appcompat.widget.a_2 {
        // During supertype enhancement, arguments of raw-type bounds are left alone, and each one
        // adds a subtree size of 0.
        val shouldEnhanceArguments = !(isSuperTypesEnhancement && isBoundOfRawType)
        // An inflexible type without arguments has nothing to enhance. It returns no type, a size
        // of 1 and false.
        if (position == 3 && type.arguments.isEmpty()) {
            return androidx.appcompat.widget.a_2(null, 1, false)
        }
        val classifier = type.constructor.declarationDescriptor
        // Without a classifier, the arguments are not visited, and the node counts as size 1.
        if (classifier == null) {
            return androidx.appcompat.widget.a_2(null, 1, false)
        }
        val effectiveQualifiers = qualifiers.invoke(index) as TypeQualifiers
        val enhancedClassifier: ClassifierDescriptor? = run enhanced@{
            // Collection mutability changes only flexible bounds. `READ_ONLY` on the lower bound
            // maps a mutable collection to its read-only built-in, and `MUTABLE` on the upper
            // bound maps a read-only one to its mutable class.
            if (position != 3 && classifier is ClassDescriptor) {
                if (effectiveQualifiers.mutability == MutabilityQualifier.READ_ONLY && position == 1) {
                    val fqName = DescriptorNames.fqNameUnsafe(classifier)
                    val mutableToReadOnly = ClassMapping.mutableToReadOnly
                    if (mutableToReadOnly.containsKey(fqName)) {
                        val readOnlyName = mutableToReadOnly.get(DescriptorNames.fqNameUnsafe(classifier)) as FqName?
                        if (readOnlyName == null) {
                            throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                        }
                        return@enhanced BuiltIns.of(classifier).getBuiltInClassByFqName(readOnlyName)
                    }
                }
                if (effectiveQualifiers.mutability == MutabilityQualifier.MUTABLE && position == 2) {
                    val fqName = DescriptorNames.fqNameUnsafe(classifier)
                    if (ClassMapping.readOnlyToMutable.containsKey(fqName)) {
                        ClassMapper.convertReadOnlyToMutable(classifier)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        // Nullability is likewise applied only to bounds of flexible types. `FORCE_FLEXIBILITY` or
        // no qualifier leaves it unchanged.
        val enhancedNullability: Boolean? = if (position != 3) {
            when (effectiveQualifiers.nullability) {
                NullabilityQualifier.NULLABLE -> true
                NullabilityQualifier.NOT_NULL -> false
                else -> null
            }
        } else {
            null
        }
        val typeConstructor = enhancedClassifier?.typeConstructor ?: type.constructor
        // Arguments start right after this node, and each one advances the index by its subtree
        // size, so indices follow the preorder of `flatten`. Example: for `Map<String, List<Int>>`
        // at index 0, `String` is 1, `List` is 2 and `Int` is 3, giving a subtree size of 4.
        var argumentIndex = index + 1
        // Arguments are paired with the parameters of the possibly replaced constructor, which
        // matters after the mutability switch.
        val enhancedArguments = type.arguments.zip(typeConstructor.parameters) { argument, parameter ->
            val result = if (!shouldEnhanceArguments) {
                EnhancementResult(null, 0)
            } else if (!argument.isStarProjection) {
                enhanceFlexibleType(argument.type.unwrap(), qualifiers, argumentIndex, isSuperTypesEnhancement)
            } else if ((qualifiers.invoke(argumentIndex) as TypeQualifiers).nullability == NullabilityQualifier.FORCE_FLEXIBILITY) {
                val unwrapped = argument.type.unwrap()
                EnhancementResult(
                    KotlinTypeFactory.flexibleType(
                        FlexibleTypes.lowerIfFlexible(unwrapped).withNullability(false),
                        FlexibleTypes.upperIfFlexible(unwrapped).withNullability(true)
                    ),
                    1
                )
            } else {
                EnhancementResult(null, 1)
            }
            argumentIndex += result.subtreeSize
            // A new type yields a new projection. If only the classifier changed, each original
            // argument is re-projected against the new parameter, and stars become new star
            // projections. Otherwise `null` means "keep the original argument".
            val enhancedType = result.type as KotlinType?
            if (enhancedType != null) {
                Projections.createProjection(enhancedType, argument.projectionKind, parameter)
            } else if (enhancedClassifier != null && !argument.isStarProjection) {
                val argumentType = argument.type
                Projections.createProjection(argumentType, argument.projectionKind, parameter)
            } else {
                if (enhancedClassifier != null) TypeUtils.makeStarProjection(parameter) else null
            }
        }
        val subtreeSize = argumentIndex - index
        // With nothing changed, no type is built, but the subtree size is still returned so the
        // caller's index stays aligned.
        if (enhancedClassifier == null && enhancedNullability == null && enhancedArguments.all { it == null }) {
            return androidx.appcompat.widget.a_2(null, subtreeSize, false)
        }
        // The original annotations are kept, and marker annotations are added for each kind of
        // change made.
        val annotationsList = listOfNotNull(
            type.annotations,
            if (enhancedClassifier == null) null else EnhancedAnnotations.mutability,
            if (enhancedNullability != null) EnhancedAnnotations.nullability else null
        )
        val size = annotationsList.size
        if (size == 0) {
            throw IllegalStateException("At least one Annotations object expected")
        }
        // A single annotation set is used directly; several are wrapped in one `AnnotationsList`.
        val attributes = TypeConversions.toTypeAttributes(
            if (size != 1) AnnotationsList(annotationsList.toList(), 1) else annotationsList.single()
        )
        // Arguments left `null` above fall back to the original projection at the same position.
        val newArguments = enhancedArguments.zip(type.arguments) { enhanced, original -> enhanced ?: original }
        var enhancedType: SimpleType = KotlinTypeFactory.simpleType(
            attributes,
            typeConstructor,
            newArguments,
            enhancedNullability ?: type.isMarkedNullable
        )
        if (effectiveQualifiers.definitelyNotNull) {
            // Definitely-not-null types are wrapped in `NotNullTypeVariable` after construction.
            enhancedType = NotNullTypeVariable(enhancedType)
        }
        val isForWarning = enhancedNullability != null && effectiveQualifiers.isNullabilityForWarning
        return androidx.appcompat.widget.a_2(enhancedType, subtreeSize, isForWarning)
    }

    fun enhanceFlexibleType(
        type: UnwrappedType,
        qualifiers: QualifiersByIndex,
        index: Int,
        isSuperTypesEnhancement: Boolean
    ): EnhancementResult {
        // Error types are never enhanced and count as one node.
        if (Projections.isError(type)) {
            return EnhancementResult(null, 1)
        }
        val result: EnhancementResult
        if (type is FlexibleType) {
            val isRawType = type is RawType
            // Both bounds are enhanced at the same index, since they share one node of the
            // flattened tree. The node's subtree size is taken from the lower-bound result.
            val lowerResult = enhanceTypeArgument(type.lowerBound, qualifiers, index, 1, isRawType, isSuperTypesEnhancement)
            val upperResult = enhanceTypeArgument(type.upperBound, qualifiers, index, 2, isRawType, isSuperTypesEnhancement)
            val lower = lowerResult.c as SimpleType?
            var enhanced: UnwrappedType? = null
            if (lower != null || upperResult.c as SimpleType? != null) {
                if (!lowerResult.a && !upperResult.a) {
                    val upperBound = type.upperBound
                    val lowerBound = type.lowerBound
                    // Raw types are rebuilt as `RawTypeImpl`, so they stay raw. A bound that did
                    // not change keeps its original value.
                    enhanced = if (isRawType) {
                        RawTypeImpl(lower ?: lowerBound, upperResult.c as SimpleType? ?: upperBound)
                    } else {
                        KotlinTypeFactory.flexibleType(lower ?: lowerBound, upperResult.c as SimpleType? ?: upperBound)
                    }
                } else {
                    val upper = upperResult.c as SimpleType?
                    val bounds: UnwrappedType = if (upper != null) {
                        KotlinTypeFactory.flexibleType(lower ?: upper, upper)
                    } else {
                        lower!!
                    }
                    enhanced = Extensions.wrapEnhancement(type, bounds)
                }
            }
            result = EnhancementResult(enhanced, lowerResult.b)
        } else {
            if (type !is SimpleType) {
                // Any unwrapped type that is neither flexible nor simple is rejected.
                throw androidx.datastore.preferences.protobuf.r0_2(0)
            }
            val simpleResult = enhanceTypeArgument(type, qualifiers, index, 3, false, isSuperTypesEnhancement)
            result = EnhancementResult(
                if (simpleResult.a) Extensions.wrapEnhancement(type, simpleResult.c as SimpleType?) else simpleResult.c as SimpleType?,
                simpleResult.b
            )
        }
        return result
    }

    /**
     * Returns one descriptor per input, in the same order. Non-Java members, and Java members of
     * kind 2 whose original overrides exactly one member, pass through unchanged.
     */
    fun enhanceMembers(c: androidx.fragment.app.f_2, members: Collection<*>): ArrayList<CallableMemberDescriptor> {
        val list = ArrayList<CallableMemberDescriptor>(members.size)
        for (element in members) {
            val descriptor = element as CallableMemberDescriptor
            var enhanced: CallableMemberDescriptor = descriptor
            if (descriptor is JavaCallableMember &&
                (descriptor.kind != 2 || descriptor.original.overriddenDescriptors.size != 1)
            ) {
                val containingClass = ResolutionUtils.containingClass(descriptor)
                // Extra annotations of a lazily resolved containing Java class are converted and
                // appended to the member's own annotations before the member's context is derived.
                val annotations: Annotations = if (containingClass == null) {
                    descriptor.annotations
                } else {
                    val lazyClass = if (containingClass is LazyJavaClass) containingClass else null
                    val extra = if (lazyClass != null) lazyClass.extraAnnotations.value as List<*>? else null
                    if (extra != null && !extra.isEmpty()) {
                        val converted = extra.map { LazyJavaAnnotation(c, it as JavaAnnotation, true) }
                        val combined = descriptor.annotations + converted
                        if (combined.isEmpty()) EmptyAnnotations else AnnotationsList(combined, 0)
                    } else {
                        descriptor.annotations
                    }
                }
                val memberContext = ResolutionUtils.withAnnotations(c, annotations)
                val getter = if (descriptor is JavaPropertyDescriptor) descriptor.getter else null
                // For a property with a non-default getter, the getter supplies the parameters and
                // the return-type annotations.
                val annotationOwnerForMember: CallableMemberDescriptor =
                    if (getter != null && !getter.isDefault) getter else descriptor
                val javaMember = descriptor as JavaCallableMember
                val receiverParameter = javaMember.extensionReceiverParameter
                val parameterApplicability = ApplicabilityType.VALUE_PARAMETER
                // The receiver's annotations come from a value parameter stored in the function's
                // user data. If there is none, the member's context is used as is.
                var receiverType: KotlinType? = if (receiverParameter != null) {
                    val function = annotationOwnerForMember as? FunctionDescriptor
                    val receiverValueParameter = if (function != null) {
                        function.getUserData(JavaMethodDescriptor.RECEIVER_PARAMETER_KEY) as ValueParameterDescriptor?
                    } else {
                        null
                    }
                    val receiverContext = if (receiverValueParameter != null) {
                        ResolutionUtils.withAnnotations(memberContext, (receiverValueParameter as AnnotatedImpl).annotations)
                    } else {
                        memberContext
                    }
                    enhanceOverriddenType(
                        descriptor, receiverValueParameter, false, receiverContext, parameterApplicability,
                        null, false, ReceiverTypeSelector
                    )
                } else {
                    null
                }
                val methodDescriptor = if (descriptor is JavaMethodDescriptor) descriptor else null
                val predefinedInfo = if (methodDescriptor != null) {
                    val containing = methodDescriptor.containingDeclaration as ClassDescriptor
                    // Predefined enhancements are looked up by the containing class together with
                    // the method's JVM descriptor; a missing signature means no predefined info.
                    val signature = Extensions.signature(containing, ResolutionUtils.computeJvmDescriptor(methodDescriptor, 3))
                    if (signature != null) PredefinedEnhancements.bySignature.get(signature) as PredefinedFunctionInfo? else null
                } else {
                    null
                }
                // Parameter nullability is ignored only when the strict-mode default level is
                // `STRICT` and the function's user data explicitly holds `true`.
                val ignoreNullability =
                    if (ReportLevels.defaultLevel.invoke(KnownAnnotations.STRICT_MODE) == ReportLevel.STRICT) {
                        descriptor is FunctionDescriptor &&
                            descriptor.getUserData(JavaMethodDescriptor.IGNORE_NULLABILITY_KEY) == true
                    } else {
                        false
                    }
                val valueParameters = annotationOwnerForMember.valueParameters
                val parameterTypes = valueParameters.map { parameter ->
                    val parametersInfo = predefinedInfo?.parametersInfo
                    val parameterInfo = if (parametersInfo != null) {
                        // Predefined parameter info is matched by the parameter's index; an index
                        // beyond the list gives `null`.
                        parametersInfo.getOrNull((parameter as ValueParameterImpl).index) as TypeEnhancementInfo?
                    } else {
                        null
                    }
                    val typeOf = CapturedLambda(parameter, 16)
                    enhanceOverriddenType(
                        descriptor,
                        parameter,
                        false,
                        ResolutionUtils.withAnnotations(memberContext, (parameter as AnnotatedImpl).annotations),
                        parameterApplicability,
                        parameterInfo,
                        ignoreNullability,
                        typeOf
                    )
                }
                val property = if (descriptor is PropertyDescriptor) descriptor else null
                // Java fields use `FIELD` applicability and other members use
                // `METHOD_RETURN_TYPE`. The return slot is the only one enhanced as covariant.
                var returnType = enhanceOverriddenType(
                    descriptor,
                    annotationOwnerForMember,
                    true,
                    memberContext,
                    if (property != null && FlexibleTypes.isJavaField(property)) ApplicabilityType.FIELD else ApplicabilityType.METHOD_RETURN_TYPE,
                    predefinedInfo?.returnInfo,
                    false,
                    ReturnTypeSelector
                )
                val declaredReturnType = javaMember.returnType!!
                val predicate = EnhancementCandidate
                // The marker entry is attached when the declared return, receiver or any parameter
                // type contains an `EnhancementCandidate`.
                val userData = if (TypeUtils.contains(declaredReturnType, predicate, null) ||
                    javaMember.extensionReceiverParameter?.type?.let { TypeUtils.contains(it, predicate, null) } == true ||
                    javaMember.valueParameters.any { TypeUtils.contains((it as VariableImpl).type, predicate, null) }
                ) {
                    Pair(MemberKeys.MARKER, MarkerInfo())
                } else {
                    null
                }
                // A new descriptor is built only when something changed or a marker is needed.
                // Slots that stayed `null` are filled with the declared types.
                if (receiverType != null || returnType != null || parameterTypes.any { it != null } || userData != null) {
                    if (receiverType == null) {
                        val receiver = javaMember.extensionReceiverParameter
                        receiverType = if (receiver != null) receiver.type else null
                    }
                    val enhancedParameterTypes = parameterTypes.mapIndexed { parameterIndex, parameterType ->
                        parameterType ?: (javaMember.valueParameters.get(parameterIndex) as VariableImpl).type
                    }
                    if (returnType == null) {
                        returnType = javaMember.returnType!!
                    }
                    enhanced = javaMember.enhance(receiverType, enhancedParameterTypes, returnType, userData)
                }
            }
            list.add(enhanced)
        }
        return list
    }

    fun dispatchEvent(key: EventKey, event: Any?) {
        // Keys with no list dispatch nothing.
        val head = (context as HandlerMap).get(key) as LinkedHead?
        var error: Throwable? = null
        if (head != null) {
            // The list is circular, so the walk ends on reaching the head again. Nodes that are
            // not handlers are skipped.
            var node = head.next() as LinkedNode
            while (node != head) {
                if (node is HandlerNode) {
                    try {
                        (node.handler as Function1<Any?, *>).invoke(event)
                    } catch (e: Throwable) {
                        // Every handler runs even after one fails. The first failure is rethrown
                        // at the end, with later ones attached as suppressed.
                        if (error != null) {
                            error.addSuppressed(e)
                        } else {
                            error = e
                        }
                    }
                }
                node = node.nextNode()
            }
        }
        if (error != null) {
            throw error
        }
    }

    fun addHandler(key: EventKey, handler: Function1<*, *>) {
        val node: LinkedNode = HandlerNode(handler)
        val head: LinkedNode = (context as HandlerMap).getOrCreate(key) as LinkedHead
        // Lock-free append before the head of the circular list.
        while (true) {
            // The new node's links are written with `lazySet` before it is published. The CAS
            // succeeds only while the current last node still points at the head.
            val previous = head.prevNode()
            LinkedNode.PREV.lazySet(node, previous)
            val nextUpdater = LinkedNode.NEXT
            nextUpdater.lazySet(node, head)
            do {
                if (nextUpdater.compareAndSet(previous, head, node)) {
                    node.finishAdd(head)
                    return
                }
            } while (nextUpdater.get(previous) === head)
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 8 gives the handler map for the event methods, and kind 14 gives the stack for
        // `balance`. Any unlisted kind gets a `WeakHashMap`.
        context = when (kind) {
            8 -> HandlerMap()
            9 -> AtomicReference<Any?>(null)
            14 -> Stack<ByteString>()
            else -> WeakHashMap<Any, Any>()
        }
    }

    constructor(view: View, kind: Int) {
        this.kind = kind
        context = view
    }

    /**
     * The argument is ignored; the instance always gets an empty `Stack` with kind 14, ready for
     * `balance`.
     */
    constructor(source: Any?) : this(14)

    constructor(store: StoreHandle) {
        kind = 10
        context = store
    }

    constructor(host: ViewHost) {
        kind = 1
        context = host
    }

    constructor(valueSource: ValueSource) {
        kind = 6
        // The stored context is whatever `Providers.provide` returns for the source, not the
        // source itself.
        context = Providers.provide(valueSource)
    }

    constructor(source: ViewSource) {
        kind = 0
        context = source
    }

    /**
     * This is the form `mergeEnhancedTypes` needs, because it casts `context` to `TypeEnhancer`
     * and runs the rebuild on it.
     */
    constructor(enhancer: TypeEnhancer) {
        kind = 13
        context = enhancer
    }

    constructor(owner: DispatchOwner) {
        kind = 2
        context = owner
    }
}

/**
 * Gives the nullability-with-migration class a file-local name used by the annotation scan in
 * `mergeEnhancedTypes`.
 */
private typealias NullabilityWithMigrationAlias = enhancement.NullabilityWithMigration
