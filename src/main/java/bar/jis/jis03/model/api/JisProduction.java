/*
 * Points the inherited JISClient API at the production API Gateway endpoint.
 */
package bar.jis.jis03.model.api;

import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.brarenor.api.JISClient;

@Service(endpoint = "https://gateway.example/production")
public interface JisProduction extends JISClient {
}
