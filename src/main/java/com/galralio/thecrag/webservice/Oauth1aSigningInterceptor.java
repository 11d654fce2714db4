package com.galralio.thecrag.webservice;

import com.google.common.escape.Escaper;
import com.google.common.net.UrlEscapers;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.ByteString;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * This class implements OAuth 1.0a request signing with HMAC-SHA1.
 */
public final class Oauth1aSigningInterceptor implements Interceptor {
  /**
   * Parameter names below appear both in the signed parameter set and in the Authorization header,
   * so a rename changes both.
   */
  private static final String OAUTH_CONSUMER_KEY = "oauth_consumer_key";
  private static final String OAUTH_ACCESS_TOKEN = "oauth_token";
  private static final String OAUTH_SIGNATURE_METHOD = "oauth_signature_method";
  private static final String OAUTH_SIGNATURE = "oauth_signature";
  private static final String OAUTH_TIMESTAMP = "oauth_timestamp";
  private static final String OAUTH_NONCE = "oauth_nonce";
  private static final String OAUTH_VERSION = "oauth_version";
  private static final String OAUTH_VERIFIER = "oauth_verifier";
  private static final String OAUTH_VERSION_VALUE = "1.0";
  private static final String OAUTH_SIGNATURE_METHOD_VALUE = "HMAC-SHA1";

  /**
   * Escapes every key, value and secret, and the base string parts. For example, escape("&") gives
   * "%26" and escape("=") gives "%3D".
   */
  private static final Escaper ESCAPER = UrlEscapers.urlFormParameterEscaper();


  /**
   * Consumer key and secret are required. Token, secret and verifier are optional; when unset they
   * are left out of the signature and the header. Random defaults to SecureRandom; when dateTime is
   * unset, each request uses the current moment, in UTC.
   */
  public static final class Builder {
    private String consumerKey;
    private String consumerSecret;
    private String accessToken;
    private String accessSecret;
    private String verifier;
    private Random random;
    private DateTime dateTime;

    public Builder() {
      random = new SecureRandom();
      dateTime = null;
    }

    public Builder consumerKey(String consumerKey) {
      Objects.requireNonNull(consumerKey, "consumerKey = null");
      this.consumerKey = consumerKey;
      return this;
    }
    public Builder consumerSecret(String consumerSecret) {
      Objects.requireNonNull(consumerSecret, "consumerSecret = null");
      this.consumerSecret = consumerSecret;
      return this;
    }
    public Builder accessToken(String accessToken) {
      Objects.requireNonNull(accessToken, "accessToken == null");
      this.accessToken = accessToken;
      return this;
    }
    public Builder accessSecret(String accessSecret) {
      Objects.requireNonNull(accessSecret, "accessSecret == null");
      this.accessSecret = accessSecret;
      return this;
    }
    public Builder verifier(String verifier) {
      Objects.requireNonNull(verifier, "verifier == null");
      this.verifier = verifier;
      return this;
    }
    public Builder random(Random random) {
      Objects.requireNonNull(random, "random == null");
      this.random = random;
      return this;
    }
    public Builder dateTime(DateTime dateTime) {
      Objects.requireNonNull(dateTime, "dateTime == null");
      this.dateTime = dateTime;
      return this;
    }

    /**
     * Throws IllegalStateException when the consumer key or secret was never set.
     */
    public Oauth1aSigningInterceptor build() {
      if (consumerKey == null) {
        throw new IllegalStateException("consumerKey not set");
      }
      if (consumerSecret == null) {
        throw new IllegalStateException("consumerSecret not set");
      }
      return new Oauth1aSigningInterceptor(consumerKey, consumerSecret, accessToken, accessSecret, verifier, random, dateTime);
    }
  }

  private final String consumerKey;
  private final String consumerSecret;
  private final String accessToken;
  private final String accessSecret;
  private final String verifier;
  private final Random random;
  private final DateTime dateTime;

  private Oauth1aSigningInterceptor(String consumerKey, String consumerSecret, String accessToken, String accessSecret,
      String verifier, Random random, DateTime dateTime) {
    this.consumerKey = consumerKey;
    this.consumerSecret = consumerSecret;
    this.accessToken = accessToken;
    this.accessSecret = accessSecret;
    this.verifier = verifier;
    this.random = random;
    this.dateTime = dateTime;
  }

  /**
   * Signs every request that passes through this interceptor.
   */
  @Override public Response intercept(Chain chain) throws IOException {
    return chain.proceed(signRequest(chain.request()));
  }

  public Request signRequest(Request request) throws IOException {
    String authorization = getAuthorization(request.url(), request.method());
    // addHeader appends, so an Authorization header already on the request stays alongside this
    // one.
    return request.newBuilder().addHeader("Authorization", authorization).build();
  }

  public String getAuthorization(HttpUrl url, String method) throws IOException {
    // 32 random bytes base64-encode to 44 characters. Stripping \W removes '+', '/' and the '='
    // padding, leaving at most 43 word characters.
    byte[] nonce = new byte[32];
    random.nextBytes(nonce);
    // Non-word characters are removed from the base64 encoded nonce.
    String nonceString = ByteString.of(nonce).base64().replaceAll("\\W", "");
    // Whole seconds since the epoch, taken from the instance's dateTime, or the current moment when
    // unset. For example, 1500000000999 ms gives "1500000000".
    DateTime signingTime = dateTime != null ? dateTime : DateTime.now(DateTimeZone.UTC);
    String timestamp = String.valueOf(signingTime.getMillis() / 1000L);
    String escapedConsumerKey = ESCAPER.escape(consumerKey);
    // A null token or verifier leaves its parameter out of both the signature and the header.
    String escapedAccessToken = accessToken != null ? ESCAPER.escape(accessToken) : null;
    String escapedVerifier = verifier != null ? ESCAPER.escape(verifier) : null;

    // Parameters must be in key-value encoded form in lexicographically (byte) order.
    // We use a TreeMap so keys are sorted automatically.
    SortedMap<String, String> parameters = new TreeMap<>();
    parameters.put(OAUTH_CONSUMER_KEY, escapedConsumerKey);
    if (escapedAccessToken != null) {
      parameters.put(OAUTH_ACCESS_TOKEN, escapedAccessToken);
    }
    if (escapedVerifier != null) {
      parameters.put(OAUTH_VERIFIER, escapedVerifier);
    }
    parameters.put(OAUTH_NONCE, nonceString);
    parameters.put(OAUTH_TIMESTAMP, timestamp);
    parameters.put(OAUTH_SIGNATURE_METHOD, OAUTH_SIGNATURE_METHOD_VALUE);
    parameters.put(OAUTH_VERSION, OAUTH_VERSION_VALUE);


    // Query parameters join the signed set. Because put overwrites, a repeated name keeps only its
    // last value, and a name equal to an oauth_ key replaces that entry.
    for (int i = 0; i < url.querySize(); i++) {
      String key = url.queryParameterName(i);
      String value = url.queryParameterValue(i);
      parameters.put(ESCAPER.escape(key), value != null ? ESCAPER.escape(value) : "");
    }

    // Form encoded body parameters; the body buffer is left empty, so none are added.
    Buffer body = new Buffer();
    while (!body.exhausted()) {
      long keyEnd = body.indexOf((byte) '=');
      if (keyEnd == -1L) {
        throw new IllegalStateException("Key with no value: " + body.readUtf8());
      }
      String bodyKey = body.readUtf8(keyEnd);
      body.skip(1L); // Equals.
      long valueEnd = body.indexOf((byte) '&');
      String bodyValue = valueEnd == -1L ? body.readUtf8() : body.readUtf8(valueEnd);
      if (valueEnd != -1L) {
        body.skip(1L); // Ampersand.
      }
      parameters.put(bodyKey, bodyValue);
    }

    /*
     * Create the data to hash with the HMAC.
     *
     * Data is concatenated method, url and query parameters in the form:
     * <method>
     * <percent_encoded(url)>
     * <percent_encoded(sorted_query)>
     */
    Buffer hmacData = new Buffer();
    // A null method is signed as GET.
    hmacData.writeUtf8(method != null ? method: "GET");
    hmacData.writeByte('&');
    // query(null) strips the query from the base URL, since its parameters are already in the
    // sorted set.
    hmacData.writeUtf8(ESCAPER.escape(url.newBuilder().query(null).build().toString()));
    hmacData.writeByte('&');

    boolean first = true;
    // Already-escaped keys and values are escaped again for the base string. For example,
    // oauth_version=1.0 becomes "oauth_version%3D1.0", joined by "%26".
    for (Map.Entry<String, String> param : parameters.entrySet()) {
      if (!first) {
        // Skip first '&' since the sequence was added in the last step.
        hmacData.writeUtf8(ESCAPER.escape("&"));
      }
      hmacData.writeUtf8(ESCAPER.escape(param.getKey()));
      hmacData.writeUtf8(ESCAPER.escape("="));
      hmacData.writeUtf8(ESCAPER.escape(param.getValue()));
      first = false;
    }


    // Creating the key.
    // ----------
    // <consumer_secret>&<token_secret>

    String key;
    // The '&' stays even without an access secret, so the key is "<escaped consumer secret>&".
    if (this.accessSecret == null) {
      key = ESCAPER.escape(consumerSecret) + '&';
    } else {
      key = ESCAPER.escape(consumerSecret) + '&' + ESCAPER.escape(accessSecret);
    }

    SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA1");

    Mac mac;
    try {
      mac = Mac.getInstance("HmacSHA1");
      mac.init(signingKey);
    } catch (NoSuchAlgorithmException | InvalidKeyException e) {
      // Should never happen.
      throw new IllegalStateException(e);
    }

    // Try to convert back to a utf-8 string to see if it prints nicely
    byte[] bytes = hmacData.readByteArray();
    String dataString = new String(bytes, "UTF-8");

    // Constructing the signature
    // ----------

    byte[] mac_bytes = mac.doFinal(bytes);
    // Base64 output may contain '+', '/' and '=', so it is escaped before going into the header.
    String generated_signature = ByteString.of(mac_bytes).base64();

    // Constructing the authorization header
    // ----------

    StringBuilder header = new StringBuilder();
    // Header entries follow this fixed order, independent of the sorted order used for signing.
    header.append("OAuth ");
    header.append(OAUTH_CONSUMER_KEY); header.append("=\""); header.append(escapedConsumerKey); header.append("\",");
    header.append(OAUTH_NONCE); header.append("=\""); header.append(nonceString); header.append("\",");
    header.append(OAUTH_SIGNATURE); header.append("=\""); header.append(ESCAPER.escape(generated_signature)); header.append("\",");
    header.append(OAUTH_SIGNATURE_METHOD); header.append("=\""); header.append(OAUTH_SIGNATURE_METHOD_VALUE); header.append("\",");
    header.append(OAUTH_TIMESTAMP); header.append("=\""); header.append(timestamp); header.append("\",");
    if (escapedAccessToken != null) {
      header.append(OAUTH_ACCESS_TOKEN); header.append("=\""); header.append(escapedAccessToken); header.append("\",");
    }
    if (escapedVerifier != null) {
      header.append(OAUTH_VERIFIER); header.append("=\""); header.append(escapedVerifier); header.append("\",");
    }
    header.append(OAUTH_VERSION); header.append("=\""); header.append(OAUTH_VERSION_VALUE); header.append('"');
    return header.toString();
  }
}
