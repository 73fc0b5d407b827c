/*
 * Runs one pass through the license-endpoint operations against a locally started DeadlineStandIn.
 * It seeds one metered-products entry, then creates an endpoint, reads it back, lists endpoints
 * and available products, and deletes the endpoint. The client sits inside the DeadlineStandIn's
 * use block, so the client is closed before the DeadlineStandIn.
 */
import aws.sdk.kotlin.services.deadline.DeadlineClient
import aws.sdk.kotlin.services.deadline.model.*
import kotlinx.coroutines.runBlocking
import standin.DeadlineStandIn

/** Starts the service's stand-in, points a client at it and prints what a few operations answer. */
fun main() = runBlocking {
    DeadlineStandIn().start().use { standIn ->
        standIn.seed("metered-products/maya-2025", mapOf("productId" to "maya-2025", "family" to "maya", "vendor" to "autodesk", "port" to 2701))
        DeadlineClient(standIn.endpointUrl).use { client ->
            val id = client.createLicenseEndpoint(CreateLicenseEndpointRequest { vpcId = "vpc-1"; subnetIds = listOf("subnet-1") }).licenseEndpointId
            println("created license endpoint $id")
            println(client.getLicenseEndpoint(GetLicenseEndpointRequest { licenseEndpointId = id }))
            println(client.listLicenseEndpoints(ListLicenseEndpointsRequest {}))
            println(client.listAvailableMeteredProducts(ListAvailableMeteredProductsRequest {}))
            // Runs last, so the get and list calls above still find the endpoint.
            client.deleteLicenseEndpoint(DeleteLicenseEndpointRequest { licenseEndpointId = id })
            println("deleted license endpoint $id")
        }
    }
}
