/*
 * Bundles six app-wide services (segment manager, current user, store, error-code-to-message
 * mapper, room database and user shared preferences) into one immutable value behind the
 * AppEnvironment accessors. Instances come only from the nested Builder. Its setters reject null,
 * and build lists every unset property in one exception before it calls the private constructor,
 * so each instance holds six non-null references. toBuilder turns an instance back into a builder
 * for making edited copies, and equals and hashCode compare instances field by field.
 */
package org.solvoto.app.tools.dagger;

import android.content.SharedPreferences;

import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;

final class AutoValue_AppEnvironment extends AppEnvironment {

  private final SegmentManager segmentManager;
  private final CurrentUser currentUser;
  private final Store store;
  private final ErrorCodeToMessageMapper errorCodeToMessageMapper;
  private final Database room;
  private final SharedPreferences sharedPrefUser;

  /**
   * Private, and only called from Builder.build after every property has passed the null check,
   * which is why equals, hashCode and toString can dereference the fields without guarding them.
   */
  private AutoValue_AppEnvironment(
      SegmentManager segmentManager,
      CurrentUser currentUser,
      Store store,
      ErrorCodeToMessageMapper errorCodeToMessageMapper,
      Database room,
      SharedPreferences sharedPrefUser) {
    this.segmentManager = segmentManager;
    this.currentUser = currentUser;
    this.store = store;
    this.errorCodeToMessageMapper = errorCodeToMessageMapper;
    this.room = room;
    this.sharedPrefUser = sharedPrefUser;
  }

  @Override
  public SegmentManager segmentManager() {
    return segmentManager;
  }

  @Override
  public CurrentUser currentUser() {
    return currentUser;
  }

  @Override
  public Store store() {
    return store;
  }

  @Override
  public ErrorCodeToMessageMapper errorCodeToMessageMapper() {
    return errorCodeToMessageMapper;
  }

  @Override
  public Database room() {
    return room;
  }

  @Override
  public SharedPreferences sharedPrefUser() {
    return sharedPrefUser;
  }

  @Override
  public String toString() {
    return "AppEnvironment{"
        + "segmentManager=" + segmentManager + ", "
        + "currentUser=" + currentUser + ", "
        + "store=" + store + ", "
        + "errorCodeToMessageMapper=" + errorCodeToMessageMapper + ", "
        + "room=" + room + ", "
        + "sharedPrefUser=" + sharedPrefUser
        + "}";
  }

  /**
   * Accepts any AppEnvironment, not just this class, and reads the other side through its
   * accessors. A null argument fails instanceof and returns false, and the && chain stops at the
   * first field that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppEnvironment) {
      AppEnvironment that = (AppEnvironment) o;
      return (this.segmentManager.equals(that.segmentManager()))
           && (this.currentUser.equals(that.currentUser()))
           && (this.store.equals(that.store()))
           && (this.errorCodeToMessageMapper.equals(that.errorCodeToMessageMapper()))
           && (this.room.equals(that.room()))
           && (this.sharedPrefUser.equals(that.sharedPrefUser()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, so field order matters.
    // With a first hash of 5: 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. Later
    // multiplications overflow int and wrap silently, which Java permits.
    int h = 1;
    h *= 1000003;
    h ^= segmentManager.hashCode();
    h *= 1000003;
    h ^= currentUser.hashCode();
    h *= 1000003;
    h ^= store.hashCode();
    h *= 1000003;
    h ^= errorCodeToMessageMapper.hashCode();
    h *= 1000003;
    h ^= room.hashCode();
    h *= 1000003;
    h ^= sharedPrefUser.hashCode();
    return h;
  }

  /**
   * The returned builder starts with this instance's six references. Because the fields are final,
   * setting values on it and building produces a new instance and leaves this one unchanged.
   */
  @Override
  public AppEnvironment.Builder toBuilder() {
    return new AutoValue_AppEnvironment.Builder(this);
  }

  static final class Builder extends AppEnvironment.Builder {
    private SegmentManager segmentManager;
    private CurrentUser currentUser;
    private Store store;
    private ErrorCodeToMessageMapper errorCodeToMessageMapper;
    private Database room;
    private SharedPreferences sharedPrefUser;
    /**
     * Starts with every property null, so build fails until all six setters have been called.
     */
    Builder() {
    }
    /**
     * Copies references through the source's accessors without the setters' null checks, so a
     * later build still rejects any accessor that returned null.
     */
    private Builder(AppEnvironment source) {
      this.segmentManager = source.segmentManager();
      this.currentUser = source.currentUser();
      this.store = source.store();
      this.errorCodeToMessageMapper = source.errorCodeToMessageMapper();
      this.room = source.room();
      this.sharedPrefUser = source.sharedPrefUser();
    }
    /**
     * Rejects null at the call, so the exception points at the faulty setter rather than surfacing
     * later in build. A second call replaces the earlier value, and returning this allows chained
     * calls.
     */
    @Override
    public AppEnvironment.Builder segmentManager(SegmentManager segmentManager) {
      if (segmentManager == null) {
        throw new NullPointerException("Null segmentManager");
      }
      this.segmentManager = segmentManager;
      return this;
    }
    @Override
    public AppEnvironment.Builder currentUser(CurrentUser currentUser) {
      if (currentUser == null) {
        throw new NullPointerException("Null currentUser");
      }
      this.currentUser = currentUser;
      return this;
    }
    @Override
    public AppEnvironment.Builder store(Store store) {
      if (store == null) {
        throw new NullPointerException("Null store");
      }
      this.store = store;
      return this;
    }
    @Override
    public AppEnvironment.Builder errorCodeToMessageMapper(ErrorCodeToMessageMapper errorCodeToMessageMapper) {
      if (errorCodeToMessageMapper == null) {
        throw new NullPointerException("Null errorCodeToMessageMapper");
      }
      this.errorCodeToMessageMapper = errorCodeToMessageMapper;
      return this;
    }
    @Override
    public AppEnvironment.Builder room(Database room) {
      if (room == null) {
        throw new NullPointerException("Null room");
      }
      this.room = room;
      return this;
    }
    @Override
    public AppEnvironment.Builder sharedPrefUser(SharedPreferences sharedPrefUser) {
      if (sharedPrefUser == null) {
        throw new NullPointerException("Null sharedPrefUser");
      }
      this.sharedPrefUser = sharedPrefUser;
      return this;
    }
    @Override
    public AppEnvironment build() {
      // Collects the name of every unset property instead of stopping at the first one. For
      // example, if only store and room are unset, the message is "Missing required properties:
      // store room", and the names appear in check order, not in the order the setters were
      // called.
      String missing = "";
      if (this.segmentManager == null) {
        missing += " segmentManager";
      }
      if (this.currentUser == null) {
        missing += " currentUser";
      }
      if (this.store == null) {
        missing += " store";
      }
      if (this.errorCodeToMessageMapper == null) {
        missing += " errorCodeToMessageMapper";
      }
      if (this.room == null) {
        missing += " room";
      }
      if (this.sharedPrefUser == null) {
        missing += " sharedPrefUser";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppEnvironment(
          this.segmentManager,
          this.currentUser,
          this.store,
          this.errorCodeToMessageMapper,
          this.room,
          this.sharedPrefUser);
    }
  }
}
