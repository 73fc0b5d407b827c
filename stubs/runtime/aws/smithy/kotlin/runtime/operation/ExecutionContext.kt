// Stand-in for the runtime's execution context (the real runtime is not used here): the values an
// operation's serde reads, keyed by name.
package aws.smithy.kotlin.runtime.operation

/**
 * Values here are keyed by plain strings, whereas the real runtime keys them by typed
 * AttributeKey.
 */
public class ExecutionContext {
    public val attributes: MutableMap<String, Any> = mutableMapOf()
}
