/*
 * Closed choice of fleet setup: each variant wraps one configuration, and SdkUnknown stands for
 * any variant this code does not model.
 */
package aws.sdk.kotlin.services.deadline.model

public sealed class FleetConfiguration {
    public data class CustomerManaged(val value: aws.sdk.kotlin.services.deadline.model.CustomerManagedFleetConfiguration) : FleetConfiguration()

    public data class ServiceManagedEc2(val value: aws.sdk.kotlin.services.deadline.model.ServiceManagedEc2FleetConfiguration) : FleetConfiguration()

    public object SdkUnknown : FleetConfiguration()
}
