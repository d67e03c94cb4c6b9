/*
 * Maps Retrofit responses onto the gateway's error model for Observable, Single, Maybe and
 * Completable, so subscribers get the body on success and a typed exception otherwise. For the
 * first three, the upstream emits whole responses. A successful one is unwrapped to its body. A
 * rate-limited one becomes a GwGatewayThrottledException with an expiry read from the response.
 * Any other failure becomes a GwHttpApiException wrapping the parsed gateway error. A Completable
 * carries no response value, so that variant applies the same mapping to the response held by an
 * HttpException error. In each variant, a failure while building the exception is reported as a
 * ResponseException.
 */
package org.solvoto.app.rx.libs.operators;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOperator;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeOperator;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOperator;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.rx.base.GwGatewayThrottledException;
import org.solvoto.app.rx.base.GwHttpApiException;
import org.solvoto.app.rx.base.ResponseException;
import org.solvoto.app.rx.libs.utils.ExpireTsUtils;
import org.solvoto.app.rx.tools.GatewayErrorCodes;

import retrofit2.HttpException;
import retrofit2.Response;

public class GatewayApiErrorOperator<T>
  implements ObservableOperator<T, Response<T>>, SingleOperator<T, Response<T>>,
  CompletableOperator, MaybeOperator<T, Response<T>> {

  /**
   * Shared by the expiry reading in ExpireTsUtils and by createError for parsing error bodies.
   */
  private final Gson gson;

  public GatewayApiErrorOperator(final Gson gson) {
    this.gson = gson;
  }

  /**
   * Subscription, errors and completion pass straight through; only onNext is rewritten, turning
   * each unsuccessful response into an onError call.
   */
  @Override
  public Observer<? super Response<T>> apply(final Observer<? super T> observer) throws Exception {
    return new Observer<Response<T>>() {
      @Override public void onSubscribe(final Disposable d) {
        observer.onSubscribe(d);
      }

      @Override public void onNext(final Response<T> response) {
        // isSuccessful covers only 2xx codes, so every other code, including the throttling one,
        // takes the error path.
        if (!response.isSuccessful()) {
          try {
            if (response.code() == GatewayErrorCodes.TOO_MANY_REQUESTS) {
              long expiryTs = ExpireTsUtils.getExpiryTs(response, gson);
              final GwGatewayThrottledException e = new GwGatewayThrottledException(expiryTs);
              observer.onError(e);
            } else {
              final GwGatewayApiError e = createError(response);
              final GwHttpApiException httpException = new GwHttpApiException(e, response);
              observer.onError(httpException);
            }
          } catch (Exception e) {
            // Reached when the expiry reader or an exception constructor throws; createError
            // itself catches its own exceptions.
            observer.onError(new ResponseException(response));
          }
        } else {
          observer.onNext(response.body());
        }
      }

      @Override public void onError(final Throwable e) {
        observer.onError(e);
      }

      @Override public void onComplete() {
        observer.onComplete();
      }
    };
  }

  /**
   * Same mapping as the Observable variant, with onSuccess carrying the single response.
   */
  @Override public SingleObserver<? super Response<T>> apply(final SingleObserver<? super T> observer)
    throws Exception {
    return new SingleObserver<Response<T>>() {
      @Override public void onSubscribe(final Disposable d) {
        observer.onSubscribe(d);
      }

      @Override public void onSuccess(final Response<T> response) {
        if (!response.isSuccessful()) {
          try {
            if (response.code() == GatewayErrorCodes.TOO_MANY_REQUESTS) {
              final long expiryTs = ExpireTsUtils.getExpiryTs(response, gson);
              final GwGatewayThrottledException httpException =
                new GwGatewayThrottledException(expiryTs);
              observer.onError(httpException);
            } else {
              final GwGatewayApiError e = createError(response);
              final GwHttpApiException httpException = new GwHttpApiException(e, response);
              observer.onError(httpException);
            }
          } catch (Exception e) {
            observer.onError(new ResponseException(response));
          }
        } else {
          observer.onSuccess(response.body());
        }
      }

      @Override public void onError(final Throwable e) {
        observer.onError(e);
      }
    };
  }

  /**
   * No response is ever delivered here, so the mapping is done on errors: only an HttpException is
   * examined, and any other throwable passes through unchanged.
   */
  @Override public CompletableObserver apply(final CompletableObserver observer) throws Exception {
    return new CompletableObserver() {
      @Override public void onSubscribe(final Disposable d) {
        observer.onSubscribe(d);
      }

      @Override public void onComplete() {
        observer.onComplete();
      }

      @Override public void onError(final Throwable throwable) {
        if (throwable instanceof HttpException) {
          final Response response = ((HttpException) throwable).response();
          // An HttpException without a response leaves nothing to map, so the original error is
          // kept.
          if (response == null) {
            observer.onError(throwable);
            return;
          }

          try {
            if (response.code() == GatewayErrorCodes.TOO_MANY_REQUESTS) {
              final long expiryTs =
                ExpireTsUtils.getExpiryTsCompletable(response, gson);
              final GwGatewayThrottledException httpException =
                new GwGatewayThrottledException(expiryTs);
              observer.onError(httpException);
            } else {
              final GwGatewayApiError e = createError(response);
              final GwHttpApiException httpException = new GwHttpApiException(e, response);
              observer.onError(httpException);
            }
          } catch (Exception e) {
            observer.onError(new ResponseException(response));
          }
        } else {
          observer.onError(throwable);
        }
      }
    };
  }

  /**
   * An unsuccessful response becomes onError, a successful one becomes onSuccess with its body,
   * and an empty upstream completes without a value.
   */
  @Override
  public MaybeObserver<? super Response<T>> apply(final MaybeObserver<? super T> observer)
    throws Exception {
    return new MaybeObserver<Response<T>>() {
      @Override public void onSubscribe(final Disposable d) {
        observer.onSubscribe(d);
      }

      @Override public void onSuccess(final Response<T> response) {
        if (!response.isSuccessful()) {
          try {
            if (response.code() == GatewayErrorCodes.TOO_MANY_REQUESTS) {
              final long expiryTs = ExpireTsUtils.getExpiryTs(response, gson);
              final GwGatewayThrottledException httpException =
                new GwGatewayThrottledException(expiryTs);
              observer.onError(httpException);
            } else {
              final GwGatewayApiError e = createError(response);
              final GwHttpApiException httpException = new GwHttpApiException(e, response);
              observer.onError(httpException);
            }
          } catch (Exception e) {
            observer.onError(new ResponseException(response));
          }
        } else {
          observer.onSuccess(response.body());
        }
      }

      @Override public void onError(final Throwable e) {
        observer.onError(e);
      }

      @Override public void onComplete() {
        observer.onComplete();
      }
    };
  }

  /**
   * Does not throw exceptions and never returns null. A missing error body, an unreadable body, a
   * body that fails JSON parsing, or one that Gson parses to null all give an error holding only
   * the HTTP status code. Reading the body consumes it, so it is read once into a string. Example:
   * a 500 whose body is not a JSON object raises JsonSyntaxException, is logged to stderr, and
   * returns the code-only error for 500.
   */
  private GwGatewayApiError createError(Response<?> response) {
    try {
      ResponseBody body = response.errorBody();
      if (body == null) {
        return new GwGatewayApiError(response.code());
      }
      String responseBody = body.string();
      GwGatewayApiError apiError = gson.fromJson(responseBody, GwGatewayApiError.class);
      return apiError != null ? apiError : new GwGatewayApiError(response.code());
    } catch (IOException e) {
      System.err.println("IOException when reading the error body: " + e.getMessage());
    } catch (JsonSyntaxException e) {
      System.err.println("JsonSyntaxException when parsing the error body: " + e.getMessage());
    } catch (Exception e) {
      System.err.println("Unexpected exception when creating GwGatewayApiError: " + e.getMessage());
    }
    return new GwGatewayApiError(response.code());
  }

}
