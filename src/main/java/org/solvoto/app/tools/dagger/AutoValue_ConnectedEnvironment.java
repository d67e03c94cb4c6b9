/*
 * Bundles seventeen network-facing dependencies into one immutable value behind the
 * ConnectedEnvironment accessors: clients for abuse, assets, API, diplomas, files, notifications,
 * opportunities, persons, recommended content, search, settings, threads, auth, access tokens,
 * mentions and web, plus a user repository. Construction runs only through the nested Builder. Its
 * setters throw on null, and build gathers the name of every property still unset into a single
 * IllegalStateException before it calls the private constructor, so every instance holds seventeen
 * non-null references. toBuilder copies an instance back into a builder for deriving a changed
 * copy, and equals, hashCode and toString all work over the same seventeen fields in the same
 * order.
 */
package org.solvoto.app.tools.dagger;

import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.AbuseClientType;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.http.type.DiplomaClientType;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.http.type.NotificationCenterType;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.http.type.RecommendedContentType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.http.type.ThreadClientType;
import org.solvoto.app.rx.http.type.WebClientType;

final class AutoValue_ConnectedEnvironment extends ConnectedEnvironment {

  /**
   * Final fields hold only references, so the value is immutable at this level, while the
   * referenced clients keep whatever state they have.
   */
  private final AbuseClientType abuseClient;
  private final AssetClientType assetClient;
  private final ApiClientType apiClient;
  private final DiplomaClientType diplomaClient;
  private final FileClientType fileClient;
  private final NotificationCenterType notificationClient;
  private final OpportunityClientType opportunityClient;
  private final PersonClientType personClient;
  private final RecommendedContentType recommendedContentClient;
  private final SearchClientType searchClient;
  private final SettingClientType settingClient;
  private final ThreadClientType threadClient;
  private final AuthClientType authClient;
  private final AccessTokenClientType accessTokenClient;
  private final MentionClientType mentionClient;
  private final WebClientType webClient;
  private final UserRepository userRepository;

  /**
   * Private and reached only from Builder.build, which has already rejected every null, so the
   * methods below can call equals, hashCode and toString on each field directly. Parameter order
   * must match the argument order in build, since several parameters could be swapped by mistake
   * and still compile only if their types matched, which they do not here.
   */
  private AutoValue_ConnectedEnvironment(
      AbuseClientType abuseClient,
      AssetClientType assetClient,
      ApiClientType apiClient,
      DiplomaClientType diplomaClient,
      FileClientType fileClient,
      NotificationCenterType notificationClient,
      OpportunityClientType opportunityClient,
      PersonClientType personClient,
      RecommendedContentType recommendedContentClient,
      SearchClientType searchClient,
      SettingClientType settingClient,
      ThreadClientType threadClient,
      AuthClientType authClient,
      AccessTokenClientType accessTokenClient,
      MentionClientType mentionClient,
      WebClientType webClient,
      UserRepository userRepository) {
    this.abuseClient = abuseClient;
    this.assetClient = assetClient;
    this.apiClient = apiClient;
    this.diplomaClient = diplomaClient;
    this.fileClient = fileClient;
    this.notificationClient = notificationClient;
    this.opportunityClient = opportunityClient;
    this.personClient = personClient;
    this.recommendedContentClient = recommendedContentClient;
    this.searchClient = searchClient;
    this.settingClient = settingClient;
    this.threadClient = threadClient;
    this.authClient = authClient;
    this.accessTokenClient = accessTokenClient;
    this.mentionClient = mentionClient;
    this.webClient = webClient;
    this.userRepository = userRepository;
  }

  /**
   * Accessors return the stored reference itself, so callers of different accessors share the same
   * client objects.
   */
  @Override
  public AbuseClientType abuseClient() {
    return abuseClient;
  }

  @Override
  public AssetClientType assetClient() {
    return assetClient;
  }

  @Override
  public ApiClientType apiClient() {
    return apiClient;
  }

  @Override
  public DiplomaClientType diplomaClient() {
    return diplomaClient;
  }

  @Override
  public FileClientType fileClient() {
    return fileClient;
  }

  @Override
  public NotificationCenterType notificationClient() {
    return notificationClient;
  }

  @Override
  public OpportunityClientType opportunityClient() {
    return opportunityClient;
  }

  @Override
  public PersonClientType personClient() {
    return personClient;
  }

  @Override
  public RecommendedContentType recommendedContentClient() {
    return recommendedContentClient;
  }

  @Override
  public SearchClientType searchClient() {
    return searchClient;
  }

  @Override
  public SettingClientType settingClient() {
    return settingClient;
  }

  @Override
  public ThreadClientType threadClient() {
    return threadClient;
  }

  @Override
  public AuthClientType authClient() {
    return authClient;
  }

  @Override
  public AccessTokenClientType accessTokenClient() {
    return accessTokenClient;
  }

  @Override
  public MentionClientType mentionClient() {
    return mentionClient;
  }

  @Override
  public WebClientType webClient() {
    return webClient;
  }

  @Override
  public UserRepository userRepository() {
    return userRepository;
  }

  /**
   * Concatenates each field's own toString, so the output shows whatever those client types print,
   * with fields in declaration order.
   */
  @Override
  public String toString() {
    return "ConnectedEnvironment{"
        + "abuseClient=" + abuseClient + ", "
        + "assetClient=" + assetClient + ", "
        + "apiClient=" + apiClient + ", "
        + "diplomaClient=" + diplomaClient + ", "
        + "fileClient=" + fileClient + ", "
        + "notificationClient=" + notificationClient + ", "
        + "opportunityClient=" + opportunityClient + ", "
        + "personClient=" + personClient + ", "
        + "recommendedContentClient=" + recommendedContentClient + ", "
        + "searchClient=" + searchClient + ", "
        + "settingClient=" + settingClient + ", "
        + "threadClient=" + threadClient + ", "
        + "authClient=" + authClient + ", "
        + "accessTokenClient=" + accessTokenClient + ", "
        + "mentionClient=" + mentionClient + ", "
        + "webClient=" + webClient + ", "
        + "userRepository=" + userRepository
        + "}";
  }

  /**
   * Identity is tested first as a shortcut. Otherwise any ConnectedEnvironment, including other
   * implementations, compares equal when all seventeen accessors return equal values.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails this instanceof test and falls through to false without a
    // NullPointerException.
    if (o instanceof ConnectedEnvironment) {
      ConnectedEnvironment that = (ConnectedEnvironment) o;
      // Uses each client type's own equals, so two environments built from distinct but equal
      // clients compare equal. The && chain stops at the first mismatch, starting with
      // abuseClient.
      return (this.abuseClient.equals(that.abuseClient()))
           && (this.assetClient.equals(that.assetClient()))
           && (this.apiClient.equals(that.apiClient()))
           && (this.diplomaClient.equals(that.diplomaClient()))
           && (this.fileClient.equals(that.fileClient()))
           && (this.notificationClient.equals(that.notificationClient()))
           && (this.opportunityClient.equals(that.opportunityClient()))
           && (this.personClient.equals(that.personClient()))
           && (this.recommendedContentClient.equals(that.recommendedContentClient()))
           && (this.searchClient.equals(that.searchClient()))
           && (this.settingClient.equals(that.settingClient()))
           && (this.threadClient.equals(that.threadClient()))
           && (this.authClient.equals(that.authClient()))
           && (this.accessTokenClient.equals(that.accessTokenClient()))
           && (this.mentionClient.equals(that.mentionClient()))
           && (this.webClient.equals(that.webClient()))
           && (this.userRepository.equals(that.userRepository()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Follows the same order as equals, so equal instances yield equal hashes as long as each
    // field's hashCode agrees with its equals.
    int h = 1;
    // Multiplying before each XOR spreads earlier fields' bits so that order affects the result.
    // With a first field hash of 5: 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. The next
    // multiplication already exceeds the int range and wraps, with no error.
    h *= 1000003;
    h ^= abuseClient.hashCode();
    h *= 1000003;
    h ^= assetClient.hashCode();
    h *= 1000003;
    h ^= apiClient.hashCode();
    h *= 1000003;
    h ^= diplomaClient.hashCode();
    h *= 1000003;
    h ^= fileClient.hashCode();
    h *= 1000003;
    h ^= notificationClient.hashCode();
    h *= 1000003;
    h ^= opportunityClient.hashCode();
    h *= 1000003;
    h ^= personClient.hashCode();
    h *= 1000003;
    h ^= recommendedContentClient.hashCode();
    h *= 1000003;
    h ^= searchClient.hashCode();
    h *= 1000003;
    h ^= settingClient.hashCode();
    h *= 1000003;
    h ^= threadClient.hashCode();
    h *= 1000003;
    h ^= authClient.hashCode();
    h *= 1000003;
    h ^= accessTokenClient.hashCode();
    h *= 1000003;
    h ^= mentionClient.hashCode();
    h *= 1000003;
    h ^= webClient.hashCode();
    h *= 1000003;
    // The last field is XORed without a following multiplication, so its hash bits end up only in
    // the lowest position of the mix.
    h ^= userRepository.hashCode();
    return h;
  }

  /**
   * Seeds a fresh builder with this instance's references, so changing one client and calling
   * build yields a new environment while this one stays as it was.
   */
  @Override
  public ConnectedEnvironment.Builder toBuilder() {
    return new AutoValue_ConnectedEnvironment.Builder(this);
  }

  /**
   * Mutable staging area for the seventeen properties. It is not synchronized, so each builder
   * should be used by one thread at a time.
   */
  static final class Builder extends ConnectedEnvironment.Builder {
    private AbuseClientType abuseClient;
    private AssetClientType assetClient;
    private ApiClientType apiClient;
    private DiplomaClientType diplomaClient;
    private FileClientType fileClient;
    private NotificationCenterType notificationClient;
    private OpportunityClientType opportunityClient;
    private PersonClientType personClient;
    private RecommendedContentType recommendedContentClient;
    private SearchClientType searchClient;
    private SettingClientType settingClient;
    private ThreadClientType threadClient;
    private AuthClientType authClient;
    private AccessTokenClientType accessTokenClient;
    private MentionClientType mentionClient;
    private WebClientType webClient;
    private UserRepository userRepository;
    /**
     * Package-private no-argument constructor leaving every property null, so all seventeen
     * setters must be called before build succeeds.
     */
    Builder() {
    }
    /**
     * Reads the source through its accessors rather than its fields, so it also works for other
     * ConnectedEnvironment implementations. Values are copied without the setters' null checks, so
     * build still catches any null the source returned.
     */
    private Builder(ConnectedEnvironment source) {
      this.abuseClient = source.abuseClient();
      this.assetClient = source.assetClient();
      this.apiClient = source.apiClient();
      this.diplomaClient = source.diplomaClient();
      this.fileClient = source.fileClient();
      this.notificationClient = source.notificationClient();
      this.opportunityClient = source.opportunityClient();
      this.personClient = source.personClient();
      this.recommendedContentClient = source.recommendedContentClient();
      this.searchClient = source.searchClient();
      this.settingClient = source.settingClient();
      this.threadClient = source.threadClient();
      this.authClient = source.authClient();
      this.accessTokenClient = source.accessTokenClient();
      this.mentionClient = source.mentionClient();
      this.webClient = source.webClient();
      this.userRepository = source.userRepository();
    }
    /**
     * Each setter follows the same pattern: throw NullPointerException naming the property on
     * null, store the reference, and return this for chaining. Failing here reports the exact bad
     * call instead of deferring it to build.
     */
    @Override
    public ConnectedEnvironment.Builder abuseClient(AbuseClientType abuseClient) {
      if (abuseClient == null) {
        throw new NullPointerException("Null abuseClient");
      }
      this.abuseClient = abuseClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder assetClient(AssetClientType assetClient) {
      if (assetClient == null) {
        throw new NullPointerException("Null assetClient");
      }
      this.assetClient = assetClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder apiClient(ApiClientType apiClient) {
      if (apiClient == null) {
        throw new NullPointerException("Null apiClient");
      }
      this.apiClient = apiClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder diplomaClient(DiplomaClientType diplomaClient) {
      if (diplomaClient == null) {
        throw new NullPointerException("Null diplomaClient");
      }
      this.diplomaClient = diplomaClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder fileClient(FileClientType fileClient) {
      if (fileClient == null) {
        throw new NullPointerException("Null fileClient");
      }
      this.fileClient = fileClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder notificationClient(NotificationCenterType notificationClient) {
      if (notificationClient == null) {
        throw new NullPointerException("Null notificationClient");
      }
      this.notificationClient = notificationClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder opportunityClient(OpportunityClientType opportunityClient) {
      if (opportunityClient == null) {
        throw new NullPointerException("Null opportunityClient");
      }
      this.opportunityClient = opportunityClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder personClient(PersonClientType personClient) {
      if (personClient == null) {
        throw new NullPointerException("Null personClient");
      }
      this.personClient = personClient;
      return this;
    }
    /**
     * The parameter type is RecommendedContentType, while the property and accessor keep the name
     * recommendedContentClient, so the setter name and the type name differ.
     */
    @Override
    public ConnectedEnvironment.Builder recommendedContentClient(RecommendedContentType recommendedContentClient) {
      if (recommendedContentClient == null) {
        throw new NullPointerException("Null recommendedContentClient");
      }
      this.recommendedContentClient = recommendedContentClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder searchClient(SearchClientType searchClient) {
      if (searchClient == null) {
        throw new NullPointerException("Null searchClient");
      }
      this.searchClient = searchClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder settingClient(SettingClientType settingClient) {
      if (settingClient == null) {
        throw new NullPointerException("Null settingClient");
      }
      this.settingClient = settingClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder threadClient(ThreadClientType threadClient) {
      if (threadClient == null) {
        throw new NullPointerException("Null threadClient");
      }
      this.threadClient = threadClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder authClient(AuthClientType authClient) {
      if (authClient == null) {
        throw new NullPointerException("Null authClient");
      }
      this.authClient = authClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder accessTokenClient(AccessTokenClientType accessTokenClient) {
      if (accessTokenClient == null) {
        throw new NullPointerException("Null accessTokenClient");
      }
      this.accessTokenClient = accessTokenClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder mentionClient(MentionClientType mentionClient) {
      if (mentionClient == null) {
        throw new NullPointerException("Null mentionClient");
      }
      this.mentionClient = mentionClient;
      return this;
    }
    @Override
    public ConnectedEnvironment.Builder webClient(WebClientType webClient) {
      if (webClient == null) {
        throw new NullPointerException("Null webClient");
      }
      this.webClient = webClient;
      return this;
    }
    /**
     * Calling any setter again overwrites the earlier value, so the last call before build wins.
     */
    @Override
    public ConnectedEnvironment.Builder userRepository(UserRepository userRepository) {
      if (userRepository == null) {
        throw new NullPointerException("Null userRepository");
      }
      this.userRepository = userRepository;
      return this;
    }
    @Override
    public ConnectedEnvironment build() {
      // Each unset property appends a space plus its name. For example, if only apiClient and
      // webClient were never set, missing becomes " apiClient webClient" and the message reads
      // "Missing required properties: apiClient webClient". The names appear in check order, not
      // in the order the setters were called.
      String missing = "";
      if (this.abuseClient == null) {
        missing += " abuseClient";
      }
      if (this.assetClient == null) {
        missing += " assetClient";
      }
      if (this.apiClient == null) {
        missing += " apiClient";
      }
      if (this.diplomaClient == null) {
        missing += " diplomaClient";
      }
      if (this.fileClient == null) {
        missing += " fileClient";
      }
      if (this.notificationClient == null) {
        missing += " notificationClient";
      }
      if (this.opportunityClient == null) {
        missing += " opportunityClient";
      }
      if (this.personClient == null) {
        missing += " personClient";
      }
      if (this.recommendedContentClient == null) {
        missing += " recommendedContentClient";
      }
      if (this.searchClient == null) {
        missing += " searchClient";
      }
      if (this.settingClient == null) {
        missing += " settingClient";
      }
      if (this.threadClient == null) {
        missing += " threadClient";
      }
      if (this.authClient == null) {
        missing += " authClient";
      }
      if (this.accessTokenClient == null) {
        missing += " accessTokenClient";
      }
      if (this.mentionClient == null) {
        missing += " mentionClient";
      }
      if (this.webClient == null) {
        missing += " webClient";
      }
      if (this.userRepository == null) {
        missing += " userRepository";
      }
      // Throws only after all seventeen checks have run, so a single failure lists every gap at
      // once, and no partial instance is ever created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are passed in the constructor's parameter order. Each field reaches the instance
      // exactly as set, with no copying or wrapping.
      return new AutoValue_ConnectedEnvironment(
          this.abuseClient,
          this.assetClient,
          this.apiClient,
          this.diplomaClient,
          this.fileClient,
          this.notificationClient,
          this.opportunityClient,
          this.personClient,
          this.recommendedContentClient,
          this.searchClient,
          this.settingClient,
          this.threadClient,
          this.authClient,
          this.accessTokenClient,
          this.mentionClient,
          this.webClient,
          this.userRepository);
    }
  }

}
