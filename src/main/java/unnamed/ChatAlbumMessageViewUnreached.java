package unnamed;

/**
 * ChatAlbumMessageView's album click (DispatchAdapter kind 5, whose onItemClick is in
 * DispatchAdapterUnbuiltKinds): only the older chat's ChatOwnAttachmentModel (out of the build) set it.
 * Moved unchanged out of ChatAlbumMessageView.java; out of the build.
 */
final class ChatAlbumMessageViewUnreached {
    AddUserDialogBinding binding;

    public final void setOnAlbumClick(final ValueFunction valueFunction){
        DispatchAdapter adapter = new DispatchAdapter(this, valueFunction, (byte) 5);
        ((ImageAlbumLayout)binding.line).setOnItemClickListener(adapter);
    }
}
