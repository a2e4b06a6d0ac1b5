// Stand-in for aws-android-sdk-apigateway-core's ApiRequest (not served); only named by JISClient.execute, which nothing calls.
package com.amazonaws.mobileconnectors.apigateway;

public class ApiRequest {
}
