package com.bralelix.mellevel.component.home.viewModle;

/** Made by the home screen when it starts; holds no state of its own. */
public class HomeViewModle {
}
