package bar.jis.jis03.model.api;

import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.brarenor.api.JISClient;

/**
 * Client of the stand-in server on this machine (stubs/localserver/LocalServer, started on port 18480).
 */
@Service(endpoint = JisLocal.BASE_URL + "api")
public interface JisLocal extends JISClient {
    String BASE_URL = "http://127.0.0.1:18480/";
}
