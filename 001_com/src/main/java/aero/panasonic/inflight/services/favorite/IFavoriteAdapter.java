package aero.panasonic.inflight.services.favorite;

/**
 * A caller's store of favourites, which it registers with {@link FavoriteAdapterManager}.
 */
public interface IFavoriteAdapter {
}
