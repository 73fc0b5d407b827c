package aws.sdk.kotlin.services.deadline.model

/**
 * Information about parameters for an task or step.
 */
public class ParameterSpace private constructor(builder: Builder) {
    /**
     * The combination expression. You can use the <code>*</code> and <code>,</code> symbols in the expression. The
     * default value is <code>None</code>, which means the combination expression is the Cartesian product of the
     * <code>taskParameterList</code>.
     */
    public val combination: kotlin.String? = builder.combination

    /**
     * The parameter definition list for the parameter space. You can specify several types of parameters in the list.
     * For more information, see <a
     * href="https://docs.aws.amazon.com/deadline-cloud/latest/userguide/create-job-parameters.html">Job parameters in
     * job bundles</a> in the <i>AWS Deadline Cloud User Guide</i>.
     */
    public val parameters: List<aws.sdk.kotlin.services.deadline.model.StepParameter> = requireNotNull(builder.parameters) { "A non-null value must be provided for parameters" }

    /**
     * The block must set parameters, or build() throws IllegalArgumentException. combination may
     * be left unset and then stays null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.deadline.model.ParameterSpace = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterSpace(")
        append("combination=$combination,")
        append("parameters=$parameters")
        append(")")
    }

    override fun hashCode(): Int {
        // A null combination hashes to 0. Two instances that both lack a combination, and have
        // equal lists, therefore get equal hashes, which agrees with equals.
        var result = combination?.hashCode() ?: 0
        result = 31 * result + (parameters.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParameterSpace

        if (combination != other.combination) return false
        // List equality compares elements pairwise in order. The same parameters in a different
        // order make the instances unequal.
        if (parameters != other.parameters) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.deadline.model.ParameterSpace = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The combination expression. You can use the <code>*</code> and <code>,</code> symbols in the expression. The
         * default value is <code>None</code>, which means the combination expression is the Cartesian product of the
         * <code>taskParameterList</code>.
         */
        public var combination: kotlin.String? = null

        /**
         * The parameter definition list for the parameter space. You can specify several types of parameters in the
         * list. For more information, see <a
         * href="https://docs.aws.amazon.com/deadline-cloud/latest/userguide/create-job-parameters.html">Job parameters
         * in job bundles</a> in the <i>AWS Deadline Cloud User Guide</i>.
         */
        public var parameters: List<aws.sdk.kotlin.services.deadline.model.StepParameter>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.deadline.model.ParameterSpace) : this() {
            this.combination = x.combination
            // Carries the current values into the builder, so copy() keeps any field the block
            // does not touch.
            this.parameters = x.parameters
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.deadline.model.ParameterSpace = ParameterSpace(this)

        // Only parameters is required, so only it gets a default. A null combination is valid and
        // stays null. A missing list becomes empty, which lets build() succeed with no parameters.
        internal fun correctErrors(): Builder {
            if (parameters == null) { parameters = emptyList() }
            return this
        }
    }
}
