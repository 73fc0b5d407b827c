// Stand-in for the runtime's idempotency tokens (the real runtime is not used here): the context
// holds the provider, a random UUID one unless set.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

public var ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes["IdempotencyTokenProvider"] as? IdempotencyTokenProvider ?: IdempotencyTokenProvider.Default
    set(value) {
        attributes["IdempotencyTokenProvider"] = value
    }
