package aws.sdk.kotlin.services.deadline.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of every error the service answers; an error code it does not model comes back as this
 * class itself.
 */
public open class DeadlineException : ServiceException {
    /**
     * Each constructor passes its arguments to ServiceException as given, and message and cause
     * may be null.
     */
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
