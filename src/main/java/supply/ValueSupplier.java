package supply;

import com.bumptech.glide.util.GlideSuppliers;

/** A value computed on demand (Glide's GlideSupplier). */
public interface ValueSupplier extends GlideSuppliers.GlideSupplier<Object> {
    @Override
    Object get();
}
