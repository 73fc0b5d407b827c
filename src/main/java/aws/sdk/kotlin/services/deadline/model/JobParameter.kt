/*
 * Tagged parameter value in which each case wraps its text as kotlin.String. The full name is
 * needed because the nested String case shadows the plain name here.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class JobParameter {
    public data class Int(val value: kotlin.String) : JobParameter()

    public data class Float(val value: kotlin.String) : JobParameter()

    public data class String(val value: kotlin.String) : JobParameter()

    public data class Path(val value: kotlin.String) : JobParameter()

    public object SdkUnknown : JobParameter()
}
