package app.composables
